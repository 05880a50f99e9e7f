package io.anyline2.model

import org.json.JSONArray
import org.json.JSONException

/**
 * The contours of a visual feedback, one rect per array entry.
 */
class ALContourVector @Throws(JSONException::class) constructor(json: JSONArray) : ALGeometry() {
    /**
     * Throws JSONException when an entry is not an object or lacks a field.
     */
    val rects: List<ALRect> = (0 until json.length()).map { ALRect(json.getJSONObject(it)) }
}
