/*
 * Holds an integer rectangle built from four values, a RectF or its JSON form. w and h only alias
 * width and height.
 */
package io.anyline2.model

import android.graphics.RectF
import org.json.JSONException
import org.json.JSONObject

/**
 * A rectangle in frame or view pixels, as `{"x":..,"y":..,"width":..,"height":..}` in JSON.
 */
class ALRect(val x: Int, val y: Int, val width: Int, val height: Int) : ALGeometry() {

    /**
     * Floats are truncated toward zero. For example, left 10.7 and right 20.2 give x 10 and width
     * 9, from 9.5.
     */
    constructor(rect: RectF) : this(rect.left.toInt(), rect.top.toInt(), rect.width().toInt(), rect.height().toInt())

    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(json.getInt("x"), json.getInt("y"), json.getInt("width"), json.getInt("height"))

    val w: Int
        get() = width

    val h: Int
        get() = height
}
