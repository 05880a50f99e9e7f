package io.anyline2.sdk.extension

import io.anyline.plugin.config.CutoutConfig
import io.anyline.plugin.config.ScanFeedbackConfig
import io.anyline.plugin.config.ViewPluginConfig

/**
 * A new default comes back each call when no cutout is configured, so callers never handle null.
 */
fun ViewPluginConfig.getCutoutConfigOrDefault(): CutoutConfig = this.cutoutConfig ?: CutoutConfig()

/**
 * Same fallback for scan feedback.
 */
fun ViewPluginConfig.getScanFeedbackConfigOrDefault(): ScanFeedbackConfig = this.scanFeedbackConfig ?: ScanFeedbackConfig()

/**
 * The plugin's own cutout overlays are enough unless its scan feedback asks for an animation,
 * which the legacy feedback view draws.
 */
fun ViewPluginConfig.hasNativeCutout(): Boolean =
    getScanFeedbackConfigOrDefault().animationStyle == ScanFeedbackConfig.Animation.NONE
