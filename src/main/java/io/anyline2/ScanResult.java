package io.anyline2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.anyline2.image.AnylineImage;

/**
 * One scan result: the result JSON of the plugin, the cutout image it was read from and, for ID
 * results with face detection, the face image.
 */
public class ScanResult {

    private final AnylineImage cutoutImage;
    private final JSONObject result;
    /**
     * Not final, because the face image is set after construction; it stays null for results
     * without one.
     */
    private AnylineImage faceImage;

    public ScanResult(AnylineImage cutoutImage, String resultJson) {
        this.cutoutImage = cutoutImage;
        try {
            // Parsed once here. Malformed JSON fails the constructor with IllegalArgumentException
            // rather than JSONException.
            this.result = new JSONObject(resultJson);
        } catch (JSONException e) {
            throw new IllegalArgumentException("result is no JSON object: " + resultJson, e);
        }
    }

    public JSONObject getResult() {
        return result;
    }

    public AnylineImage getCutoutImage() {
        return cutoutImage;
    }

    public AnylineImage getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(AnylineImage faceImage) {
        this.faceImage = faceImage;
    }

    /**
     * Reports the corrected values (a JSON object of strings) for the result stored under the blob
     * key and returns the service's answer, {"code":..,"message":..}.
     */
    public static String reportCorrectedResultFromBlobKey(String blobKey, String correctedResult) throws JSONException {
        JSONObject json = new JSONObject(correctedResult);
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Values are read with getString, so every corrected value goes into the map as a
            // string.
            map.put(key, json.getString(key));
        }
        return new CorrectedResultReportingImpl().reportCorrectedResult(blobKey, map);
    }
}
