/*
 * Shows, moves and removes one cutout frame in a shared container view, and flashes the container
 * when a scan result arrives. postCutoutChange and postScanResult queue their work on the
 * container's thread. updateCutout then keeps cutoutRect and cutoutView in step: it creates and
 * animates a CutoutView on the first visible update and reuses it after that.
 * onGeometryContentChange reuses the stored pair so the frame can switch to its feedback state.
 */
package io.anyline2.viewplugin.ar

import android.graphics.Color
import android.graphics.RectF
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import io.anyline.plugin.config.CutoutConfig
import io.anyline.plugin.config.ScanFeedbackConfig
import io.anyline2.ScanResult
import io.anyline2.model.ALGeometry
import io.anyline2.sdk.extension.animationStyle
import io.anyline2.view.CutoutOverlayContainerView
import io.anyline2.view.CutoutRect

class CutoutOverlays(
    layout: CutoutOverlayContainerView,
    internal val cutoutConfig: CutoutConfig,
    private val scanFeedbackConfig: ScanFeedbackConfig?
) : VisualFeedbackOverlaysGeometryWatcher {

    private val overlayContainer = layout
    private val context = overlayContainer.context

    private var cutoutView: CutoutView? = null
    /**
     * Holds a copy of the cutout's rectangle on the visible view, or null while nothing is shown.
     */
    internal var cutoutRect: RectF? = null

    /**
     * Only runs when the feedback config asks for a blink. The color is read before the white is
     * applied, so the restore 30 ms later goes back to the color that was there first.
     */
    private fun blinkBackground() {
        if (scanFeedbackConfig?.blinkAnimationOnResult == true) {
            val backgroundColor = overlayContainer.backgroundColor
            overlayContainer.applyBackground(Color.WHITE, false)
            overlayContainer.postDelayed({ restoreBackground(backgroundColor) }, 30)
        }
    }

    private fun restoreBackground(color: Int) {
        overlayContainer.applyBackground(color)
    }

    private fun applyAnimationOnView(drawImageView: View) {
        // get animation style
        val animation: Animation? = cutoutConfig.animationStyle().let { style ->
            val duration = 800L
            // All animations last 800 ms. FADE goes from transparent to opaque and slows as it
            // ends. ZOOM grows from zero size to full size around the view's center. fillAfter
            // keeps the end state once the animation finishes.
            when (style) {
                CutoutConfig.Animation.NONE -> null
                CutoutConfig.Animation.FADE -> {
                    AlphaAnimation(0f, 1f).apply {
                        interpolator = DecelerateInterpolator()
                        this.duration = duration
                        fillAfter = true
                        isFillEnabled = true
                    }
                }

                CutoutConfig.Animation.ZOOM -> {
                    ScaleAnimation(
                        0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, .5f,
                        Animation.RELATIVE_TO_SELF, .5f
                    ).apply {
                        this.duration = duration
                        fillAfter = true
                        isFillEnabled = true
                    }
                }
            }
        }

        // play animation
        if (animation != null) {
            val animationSet = AnimationSet(false)
            animationSet.addAnimation(animation)
            animationSet.start()
            drawImageView.animation = animationSet
        }
    }

    /**
     * Three cases. A visible update with a rectangle either moves the existing view or creates
     * one. A hidden update removes everything. A visible update with a null rectangle changes
     * nothing.
     */
    private fun updateCutout(shouldShow: Boolean, cutoutRect: CutoutRect?) {
        if (shouldShow && cutoutRect != null) {
            // The rectangle is copied, so the stored value does not share its object with the
            // CutoutRect.
            this.cutoutRect = RectF(cutoutRect.rectOnVisibleView)
            val cutoutOverlayView = cutoutView
            if (cutoutOverlayView != null) {
                // update cutout position: cutout Rect is updated, but cutoutView can stay
                overlayContainer.updateCutoutOverlay(
                    cutoutOverlay = this,
                    cutoutRect = this.cutoutRect!!,
                    view = cutoutOverlayView,
                    hasVisualFeedbackContent = false
                )
            } else {
                // if there is no existing cutout View: create a new cutout
                CutoutView(context, cutoutConfig).apply {
                    // The new view has not been added to the container yet, so the entry animation
                    // waits for attachment.
                    if (ViewCompat.isAttachedToWindow(this)) {
                        applyAnimationOnView(this)
                    } else {
                        // the cutout view is not attached yet: animate it once it is
                        doOnAttach { applyAnimationOnView(it) }
                    }

                    // add cutout to view hierarchy
                    overlayContainer.addCutoutOverlay(
                        cutoutOverlay = this@CutoutOverlays,
                        cutoutRect = this@CutoutOverlays.cutoutRect!!,
                        view = this
                    )
                    // Saving the view here makes the next visible update take the move path
                    // instead of adding a second view.
                    cutoutView = this
                }
            }
        } else if (!shouldShow) {
            cutoutView?.let {
                // The removal runs only if a view exists. The fields below are reset either way,
                // so a later visible update starts fresh.
                overlayContainer.removeCutoutOverlay(this)
            }
            cutoutView = null
            this.cutoutRect = null
        }
    }

    /**
     * Does nothing until a cutout is shown. The view gets the feedback state when a geometry is
     * present, for example a non-null geometry sets hasVisualFeedbackContent to true.
     */
    override fun onGeometryContentChange(visualFeedbackGeometry: ALGeometry?) {
        val cutout = cutoutRect
        val cutoutOverlayView = cutoutView

        if (cutout != null && cutoutOverlayView != null) {
            overlayContainer.updateCutoutOverlay(
                cutoutOverlay = this,
                cutoutRect = cutout,
                view = cutoutOverlayView,
                hasVisualFeedbackContent = visualFeedbackGeometry != null,
            )
        }
    }

    /**
     * The visibility flag and rectangle are captured now and applied later on the container's
     * queue.
     */
    fun postCutoutChange(visibility: Boolean, cutoutRect: CutoutRect?) {
        overlayContainer.post {
            updateCutout(visibility, cutoutRect)
        }
    }

    /**
     * Only the blink depends on the result arriving; the result's contents are not read.
     */
    fun postScanResult(scanResult: ScanResult) {
        overlayContainer.post {
            blinkBackground()
        }
    }

    companion object
}
