/*
 * Turns a string map into an org.json JSONObject through one shared instance reached with
 * getInstance().
 */
package io.anyline2;

import org.json.JSONObject;

import java.util.Map;

public class JsonParser {

    private static final JsonParser instance = new JsonParser();

    public static JsonParser getInstance() {
        return instance;
    }

    public JSONObject createJSONFromMap(Map<String, String> map) {
        return new JSONObject(map);
    }
}
