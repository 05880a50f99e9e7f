package io.anyline2.model

import org.json.JSONException
import org.json.JSONObject

/**
 * A quadrilateral given by its four corners; visual feedback reports it as
 * `{"tl":{"x":..,"y":..},"tr":{..},"br":{..},"bl":{..}}`.
 */
class ALSquare(val tl: ALPoint, val tr: ALPoint, val br: ALPoint, val bl: ALPoint) : ALGeometry() {

    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(point(json, "tl"), point(json, "tr"), point(json, "br"), point(json, "bl"))

    private companion object {
        // Each corner needs x and y; a missing corner or key throws JSONException.
        fun point(json: JSONObject, corner: String) =
            json.getJSONObject(corner).let { ALPoint(it.getInt("x"), it.getInt("y")) }
    }
}
