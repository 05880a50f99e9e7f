/*
 * Supplies defaults for each nullable ScanFeedbackConfig setting, turns its hex colour strings
 * into Android colour ints, scales its sizes by display density, and converts the config to and
 * from org.json objects through the shared Moshi instance. The colour getters strip any '#' so
 * that the Int variants can prepend exactly one before calling Color.parseColor.
 */
package io.anyline2.sdk.extension

import android.content.Context
import android.graphics.Color
import io.anyline.plugin.config.ScanFeedbackConfig
import io.anyline2.di.config.JsonPojoProviderImpl
import io.anyline2.util.DimensUtil
import org.json.JSONObject

val ScanFeedbackConfig.scanFeedbackStyle: ScanFeedbackConfig.Style
    get() = this.style ?: ScanFeedbackConfig.Style.RECT

val ScanFeedbackConfig.animationStyle: ScanFeedbackConfig.Animation
    get() = this.animation ?: ScanFeedbackConfig.Animation.NONE

/**
 * A missing colour falls back to 0099FF, and every '#' is removed, so "#12AB34" yields "12AB34".
 */
fun ScanFeedbackConfig.strokeColor() =
    this.strokeColor?.replace("#".toRegex(), "") ?: "0099FF"

/**
 * Color.parseColor throws IllegalArgumentException when the stripped string is not a colour format
 * it accepts.
 */
fun ScanFeedbackConfig.strokeColorInt(): Int = Color.parseColor("#${this.strokeColor()}")

fun ScanFeedbackConfig.fillColor() = this.fillColor?.replace("#".toRegex(), "") ?: "00000000"

fun ScanFeedbackConfig.fillColorInt(): Int = Color.parseColor("#${this.fillColor()}")

fun ScanFeedbackConfig.strokeWidth(): Int = this.strokeWidth ?: 2

fun ScanFeedbackConfig.cornerRadius(): Int = this.cornerRadius ?: 1

fun ScanFeedbackConfig.redrawTimeout(): Int = this.redrawTimeout ?: 1000

fun ScanFeedbackConfig.animationDuration(): Int = this.animationDuration ?: 75

fun ScanFeedbackConfig.blinkAnimationOnResult(): Boolean = this.blinkAnimationOnResult ?: false

fun ScanFeedbackConfig.beepOnResult(): Boolean = this.beepOnResult ?: false

fun ScanFeedbackConfig.vibrateOnResult(): Boolean = this.vibrateOnResult ?: false

/**
 * Divides DimensUtil's result by the display density and truncates toward zero: with a density of
 * 2 and a result of 4, this returns 2.
 */
fun ScanFeedbackConfig.getCornerRadiusInPix(context: Context) =
    (DimensUtil.getPixFromDp(context, this.cornerRadius()).toFloat() / context.resources.displayMetrics.density).toInt()

fun ScanFeedbackConfig.getStrokeWidthInPix(context: Context) =
    (DimensUtil.getPixFromDp(context, this.strokeWidth()).toFloat() / context.resources.displayMetrics.density).toInt()

fun getScanFeedbackConfigFromJsonObject(jsonConfig: JSONObject) : ScanFeedbackConfig? {
    val jsonAdapter = JsonPojoProviderImpl.moshi.adapter(ScanFeedbackConfig::class.java)
    return jsonAdapter.fromJson(jsonConfig.toString())
}

fun ScanFeedbackConfig.toJsonObject() : JSONObject {
    val jsonAdapter = JsonPojoProviderImpl.moshi.adapter(ScanFeedbackConfig::class.java)
    return JSONObject(jsonAdapter.toJson(this))
}
