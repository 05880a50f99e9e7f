package io.anyline2.sdk.extension

import io.anyline.plugin.config.OverlayConfig
import io.anyline.plugin.config.OverlayConfig.OverlayAnchorConfig
import io.anyline.plugin.config.OverlayDimensionConfig
import io.anyline.plugin.config.OverlayScaleConfig
import io.anyline.plugin.config.OverlayScaleConfig.OverlayScaleTypeConfig

enum class OverlayAxis { X, Y }

/**
 * Where a view goes horizontally relative to its overlay rect: outside left, centred, outside right.
 */
enum class XAnchor { LEFT, CENTER, RIGHT }

/**
 * Where a view goes vertically relative to its overlay rect: above, centred, below.
 */
enum class YAnchor { TOP, CENTER, BOTTOM }

fun OverlayConfig.getSizeOrDefault(): OverlayDimensionConfig = this.size ?: OverlayDimensionConfig()

fun OverlayConfig.getOffsetOrDefault(): OverlayDimensionConfig = this.offset ?: OverlayDimensionConfig()

/**
 * An unset anchor centres the view on both axes.
 */
fun OverlayConfig.getAnchorOrDefault(): OverlayAnchorConfig = this.anchor ?: OverlayAnchorConfig.CENTER

/**
 * Covers all nine anchors, so a new anchor value fails to compile here.
 */
fun OverlayAnchorConfig.getXAnchor(): XAnchor = when (this) {
    OverlayAnchorConfig.TOP_LEFT, OverlayAnchorConfig.CENTER_LEFT, OverlayAnchorConfig.BOTTOM_LEFT -> XAnchor.LEFT
    OverlayAnchorConfig.TOP_CENTER, OverlayAnchorConfig.CENTER, OverlayAnchorConfig.BOTTOM_CENTER -> XAnchor.CENTER
    OverlayAnchorConfig.TOP_RIGHT, OverlayAnchorConfig.CENTER_RIGHT, OverlayAnchorConfig.BOTTOM_RIGHT -> XAnchor.RIGHT
}

fun OverlayAnchorConfig.getYAnchor(): YAnchor = when (this) {
    OverlayAnchorConfig.TOP_LEFT, OverlayAnchorConfig.TOP_CENTER, OverlayAnchorConfig.TOP_RIGHT -> YAnchor.TOP
    OverlayAnchorConfig.CENTER_LEFT, OverlayAnchorConfig.CENTER, OverlayAnchorConfig.CENTER_RIGHT -> YAnchor.CENTER
    OverlayAnchorConfig.BOTTOM_LEFT, OverlayAnchorConfig.BOTTOM_CENTER, OverlayAnchorConfig.BOTTOM_RIGHT -> YAnchor.BOTTOM
}

/**
 * The configured axes, KEEP_RATIO last, so a kept ratio follows the other axis once it is set.
 */
fun OverlayDimensionConfig.asOrderedList(): List<Pair<OverlayAxis, OverlayScaleConfig>> =
    listOfNotNull(scaleX?.let { OverlayAxis.X to it }, scaleY?.let { OverlayAxis.Y to it })
        .sortedBy { it.second.getScaleTypeOrDefault() == OverlayScaleTypeConfig.KEEP_RATIO }

/**
 * An unset scale type means NONE.
 */
fun OverlayScaleConfig.getScaleTypeOrDefault(): OverlayScaleTypeConfig = this.scaleType ?: OverlayScaleTypeConfig.NONE

/**
 * An unset scale value means 0.
 */
fun OverlayScaleConfig.getScaleValueOrDefault(): Double = this.scaleValue ?: 0.0
