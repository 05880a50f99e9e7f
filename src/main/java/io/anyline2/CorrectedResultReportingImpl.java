/*
 * Sends a user-corrected scan result, identified by a blob key, to the native trainer once both
 * inputs have been checked as non-empty. It builds a project context from the app context and an
 * optional API key, and serializes that context and the correction map to JSON strings. It returns
 * whatever string the trainer adapter gives back. The two-argument form delegates with a null API
 * key.
 */
package io.anyline2;

import androidx.annotation.NonNull;

import io.anyline2.di.context.ContextProvider;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.legacy.trainer.ProjectContext;

import java.util.Map;

public class CorrectedResultReportingImpl implements CorrectedResultReporting {

    static {
        // Runs once when the class is initialized, loading the OpenCV library before the core
        // library. If either library cannot be loaded, the class fails to initialize.
        System.loadLibrary("opencv_java3_al");
        System.loadLibrary("anylineCore");
    }

    @Override
    public String reportCorrectedResult(@NonNull String blobKey, @NonNull Map<String, String> correctedResult, String apiKey) throws IllegalArgumentException {
        // The blob key is checked first, so when both inputs are empty the exception names the
        // BLOB key.
        if (!blobKey.isEmpty()) {
            if (!correctedResult.isEmpty()) {
                // create the context
                AssetContext context = new ProjectContext(ContextProvider.getInstance(), "-", null, apiKey);

                // call the trainer
                return TrainerUtilAdapter.getInstance().reportCorrectedResult(context.toJSONObject().toString(), blobKey, JsonParser.getInstance().createJSONFromMap(correctedResult).toString());
            } else {
                throw new IllegalArgumentException("The corrected results cannot be empty");
            }
        } else {
            throw new IllegalArgumentException("BLOB key cannot be empty.");
        }
    }

    @Override
    public String reportCorrectedResult(@NonNull String blobKey, @NonNull Map<String, String> correctedResult) throws IllegalArgumentException {
        // Passes null as the API key, and the three-argument form hands that on to ProjectContext.
        return reportCorrectedResult(blobKey, correctedResult, null);
    }
}
