/*
 * Maps a plugin type to its asset folder and provides a static helper that loads a JSON file from
 * the app's packaged assets. The helper reads the whole file line by line into one string and
 * parses it with org.json. Both read failures and parse failures reach the caller as IOException.
 */
package io.anyline2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.anyline2.core.PluginType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public interface AssetUtil {

    /**
     * @return the path to the assets for the current plugin type
     */
    @Nullable
    String getAssetPathForPlugin(@NonNull PluginType pluginType);

    /**
     * Reads the specified file from the assets directory and returns it as JSONObject
     */
    static JSONObject getAnylineAssetsJson(Context context, String jsonFile) throws IOException {
        // Opened outside the try-with-resources block; closing the BufferedReader that wraps it
        // also closes this stream.
        InputStream inputStream = context.getAssets().open(jsonFile);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder jsonStringBuilder = new StringBuilder();
            String line;
            // readLine strips line terminators, so the lines are joined with no separator between
            // them.
            while ((line = reader.readLine()) != null) {
                jsonStringBuilder.append(line);
            }
            try {
                return new JSONObject(jsonStringBuilder.toString());
            } catch (JSONException e) {
                // Wrapping the JSONException lets callers handle a missing file and a malformed
                // one through the single IOException in the signature.
                throw new IOException(
                        "Invalid json file: " + jsonFile + " Error: " + e.getMessage()
                );
            }
        }
    }
}
