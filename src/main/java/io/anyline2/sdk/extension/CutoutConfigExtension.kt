/*
 * Reads a CutoutConfig with defaults filled in, turning its optional strings, numbers and offsets
 * into Android colour ints, floats, Points and pixels for drawing the cutout. Each function reads
 * the config and changes nothing in it.
 */
package io.anyline2.sdk.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import io.anyline.plugin.config.CutoutConfig
import io.anyline.plugin.config.Offset
import io.anyline2.util.DimensUtil
import kotlin.math.roundToInt

fun CutoutConfig.strokeWidth(): Int = this.strokeWidth ?: 0

/**
 * Every "#" is stripped and one is put back, so "#FF0000" and "FF0000" both parse. An unset colour
 * falls back to 0099FF, and a malformed one makes Color.parseColor throw.
 */
fun CutoutConfig.getStrokeColorInt(): Int =
    Color.parseColor("#${(this.strokeColor ?: "0099FF").replace("#".toRegex(), "")}")

fun CutoutConfig.getFeedbackStrokeColorInt(): Int =
    Color.parseColor("#${(this.feedbackStrokeColor ?: "0099FF").replace("#".toRegex(), "")}")

/**
 * The outer colour as AARRGGBB without "#". outerAlpha (0 to 1), when set, replaces the colour's
 * own alpha; a six-digit colour without outerAlpha is opaque.
 */
fun CutoutConfig.outerColorWithAlpha(): String {
    // For example, outerColor "#80FF0000" with outerAlpha 0.5 keeps "FF0000" and turns 127.5 into
    // 128, giving "80FF0000". An unset colour keeps its own alpha 4D.
    val color = (this.outerColor ?: "4D000000").replace("#".toRegex(), "")
    val rgb = color.takeLast(6)
    val alpha = this.outerAlpha?.let { String.format("%02X", (it * 255).roundToInt().coerceIn(0, 255)) }
        ?: if (color.length == 8) color.take(2) else "FF"
    return alpha + rgb
}

fun CutoutConfig.outerColorWithAlphaInt(): Int = Color.parseColor("#${this.outerColorWithAlpha()}")

fun CutoutConfig.width(): Int = this.width ?: 0

/**
 * "80%" gives 80; unset gives 100.
 */
fun CutoutConfig.maxWidthPercent(): Float = percent(this.maxWidthPercent)

fun CutoutConfig.maxHeightPercent(): Float = percent(this.maxHeightPercent)

/**
 * A value such as "abc" makes toFloat throw NumberFormatException.
 */
private fun percent(value: String?): Float = value?.replace("%", "")?.trim()?.toFloat() ?: 100f

/**
 * Both sides must be positive; a zero or missing side leaves the ratio undefined, so ratio falls
 * back to 1.
 */
fun CutoutConfig.isRatioFromSizeDefined(): Boolean =
    this.ratioFromSize?.let { (it.width ?: 0.0) > 0 && (it.height ?: 0.0) > 0 } ?: false

/**
 * Width over height of ratioFromSize; 1 when it is not defined.
 */
fun CutoutConfig.ratio(): Float =
    this.ratioFromSize?.takeIf { isRatioFromSizeDefined() }?.let { (it.width!! / it.height!!).toFloat() } ?: 1f

fun CutoutConfig.cropPadding(): Point = this.cropPadding.toPoint()

fun CutoutConfig.cropOffset(): Point = this.cropOffset.toPoint()

fun CutoutConfig.offset(): Point = this.offset.toPoint()

/**
 * A null offset becomes the point (0, 0).
 */
private fun Offset?.toPoint(): Point = Point(this?.x ?: 0, this?.y ?: 0)

fun CutoutConfig.alignment(): CutoutConfig.Alignment = this.alignment ?: CutoutConfig.Alignment.CENTER

/**
 * cornerRadius is in dp and is converted to pixels for this context; unset gives 0.
 */
fun CutoutConfig.getCornerRadiusInPix(context: Context): Float =
    DimensUtil.getPixFromDp(context, this.cornerRadius ?: 0).toFloat()

fun CutoutConfig.animationStyle(): CutoutConfig.Animation = this.animation ?: CutoutConfig.Animation.NONE
