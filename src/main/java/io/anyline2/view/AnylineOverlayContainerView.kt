/*
 * Provides an abstract FrameLayout base for overlay containers. It keeps the factors that map
 * frame coordinates to the view's own pixel size, and it forwards each draw pass to registered
 * listeners. Setting frameWidth or frameHeight recomputes the factors from the current width and
 * height, and so does every layout pass. If a frame size is set before layout, width or height is
 * still 0, so that factor is 0 until onLayout runs. Listeners draw on the same canvas after the
 * children have been drawn.
 */
package io.anyline2.view

import android.content.Context
import android.graphics.Canvas
import android.widget.FrameLayout
import io.anyline2.model.ALRect

abstract class AnylineOverlayContainerView(context: Context) : FrameLayout(context) {

    /**
     * Scale values for view layer internal calculations.
     */
    internal var frameScaleWidthFactor: Float = 1f
    internal var frameScaleHeightFactor: Float = 1f

    var frameWidth: Int = 0
        set(value) {
            field = value
            updateScaleFactors()
        }

    var frameHeight: Int = 0
        set(value) {
            field = value
            updateScaleFactors()
        }

    /**
     * Calculated values for view layer internal calculations.
     */
    internal val scaledLeft: Int
        get() = marginLeft
    internal val scaledTop: Int
        get() = marginTop
    internal val scaledWidth: Int
        get() = width
    internal val scaledHeight: Int
        get() = height

    var marginLeft: Int = 0
    var marginTop: Int = 0
    var isPreviewVerticallyMirrored: Boolean = false
    var isPreviewHorizontallyMirrored: Boolean = false
    var cameraViewRect: ALRect? = null

    /**
     * Listeners notified on each dispatchDraw
     */
    internal val onDrawListeners = ArrayList<DrawRequestInterface>()

    private fun updateScaleFactors() {
        // A frame dimension of zero or less leaves its factor unchanged. For example, a width of
        // 1080 over a frameWidth of 720 gives 1.5.
        if (frameWidth > 0) {
            frameScaleWidthFactor = width.toFloat() / frameWidth.toFloat()
        }
        if (frameHeight > 0) {
            frameScaleHeightFactor = height.toFloat() / frameHeight.toFloat()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Iterates over a copy so that a listener can add or remove listeners during its own
        // callback without causing a ConcurrentModificationException.
        val currentListeners = ArrayList(onDrawListeners)
        currentListeners.forEach {
            it?.onDrawRequest(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateScaleFactors()
    }

    /**
     * Interface definition for a callback to be invoked while the container is drawn
     */
    interface DrawRequestInterface {
        fun onDrawRequest(canvas: Canvas)
    }
}
