// Stand-in for the anylineCore library's trainer helpers (the native library and its cloud service
// cannot be had).
package io.anyline2.core;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server at the base URL in the system property anyline.stub.baseUrl (see
 * ReplacementServer) through the NetworkInterface it is handed.
 */
public class TrainerUtil {

    public static final String k_assetVersion = "assetVersion";
    public static final String k_assetID = "assetID";

    public static final String BASE_URL_PROPERTY = "anyline.stub.baseUrl";

    static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080");
    }

    /** Parses an asset/project context JSON; it is read for its "projectId" (and "apiKey"). */
    public static JSONObject parseContext(String contextJson) {
        try {
            return new JSONObject(contextJson);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /** The project config JSON (with its "viewConfig") as the server answers it. */
    public static String getProjectConfig(JSONObject context, NetworkInterface network) {
        NetworkResult result = network.get(baseUrl() + "/projects/" + context.optString("projectId") + "/config");
        return new String(result.getData(), StandardCharsets.UTF_8);
    }

    /**
     * Reports a corrected result for a blob key with the context's project id and API key. Answers
     * {"code":<HTTP status>,"message":<body>}; the server's body on success is {"message":...}.
     */
    public static String reportCorrectedResult(JSONObject context, String blobKey, String correctedResult, NetworkInterface network) {
        try {
            String payload = new JSONObject()
                    .putOpt("projectId", context.opt("projectId"))
                    .putOpt("apiKey", context.opt("apiKey"))
                    .put("blobKey", blobKey)
                    .put("correctedResult", correctedResult)
                    .toString();
            NetworkResult result = network.post(baseUrl() + "/results/corrected", payload);
            return new JSONObject()
                    .put("code", result.getStatusCode())
                    .put("message", new String(result.getData(), StandardCharsets.UTF_8))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
