package io.anyline2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import io.anyline2.model.ALGeometry
import io.anyline2.sdk.extension.outerColorWithAlphaInt
import io.anyline2.viewplugin.ar.CutoutMaskView
import io.anyline2.viewplugin.ar.CutoutOverlays
import io.anyline2.viewplugin.ar.CutoutView

class CutoutOverlayContainerView(context: Context) : AnylineOverlayContainerView(context) {

    /**
     * Stores an active [CutoutOverlays]' [CutoutView] and its redraw state.
     */
    private data class CutoutOverlayState(
        val view: CutoutView,
        var needsRedraw: Boolean = true,
        /** Whether visual feedback content should be drawn by the view. */
        var hasVisualFeedbackContent: Boolean = false
    )

    /**
     * Watcher receiving visual feedback draw requests and draw calls.
     */
    interface VisualFeedbackDrawWatcher {
        /**
         * Called from [onVisualFeedbackDraw]
         */
        fun onDraw(canvas: Canvas, points: List<Point>)

        /**
         * Called from [requestVisualFeedbackRedraw]
         */
        fun onDrawRequest(visualFeedbackGeometry: ALGeometry?)

        /**
         * Get the canvas for drawing
         */
        fun getCanvas(): Canvas
    }

    // Maps a CutoutOverlays container to its active CutoutView and redraw status.
    private val overlayStates = LinkedHashMap<CutoutOverlays, CutoutOverlayState>()

    /**
     * This only changes when applyBackground is called with applyAsDefaultBackground set to true;
     * cutout colours and clearing apply only to maskView.
     */
    var backgroundColor = 0
        private set

    private val maskView = CutoutMaskView(context)

    init {
        // match the container's current size
        maskView.layoutParams = ViewGroup.MarginLayoutParams(scaledWidth, scaledHeight).also {
            it.leftMargin = 0
            it.topMargin = 0
        }
        addView(maskView)
    }

    internal var visualFeedbackDrawWatcher: VisualFeedbackDrawWatcher? = null

    /**
     * Helper to layout the real canvas for passed CutoutView
     */
    private fun layoutCutoutView(cutoutRect: RectF, view: CutoutView) {
        val layoutParams = FrameLayout.LayoutParams(
            cutoutRect.width().toInt(),
            cutoutRect.height().toInt()
        ).apply {
            leftMargin = cutoutRect.left.toInt()
            topMargin = cutoutRect.top.toInt()
        }
        view.layoutParams = layoutParams

        // init for #draw
        view.measure(
            MeasureSpec.makeMeasureSpec(cutoutRect.width().toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(cutoutRect.height().toInt(), MeasureSpec.EXACTLY)
        )
        view.left = cutoutRect.left.toInt()
        view.top = cutoutRect.top.toInt()
        view.right = cutoutRect.left.toInt() + cutoutRect.width().toInt()
        view.bottom = cutoutRect.top.toInt() + cutoutRect.height().toInt()
    }

    /**
     * Redraw passed CutoutOverlays view
     *
     * @param cutoutOverlay The cutout to redraw
     * @param hasVisualFeedbackContent Passed on to CutoutView.requestRedraw
     */
    private fun notifyCutoutOverlayChange(cutoutOverlay: CutoutOverlays, hasVisualFeedbackContent: Boolean) {
        // An unknown overlay, such as one that was just removed, is skipped here, but the mask
        // below is still redrawn.
        overlayStates[cutoutOverlay]?.apply {
            needsRedraw = true
            this.hasVisualFeedbackContent = hasVisualFeedbackContent
        }

        // clone overlays to avoid manipulations
        val currentOverlayStates = HashMap(overlayStates)
        maskView.requestRedraw(currentOverlayStates.map { Pair(it.key.cutoutConfig, RectF(it.key.cutoutRect)) })
        currentOverlayStates.entries.forEach { (_, overlayState) ->
            if (!overlayState.needsRedraw) return@forEach

            // A flag that is skipped here stays true, so the view is redrawn on a later
            // notification once it is attached and sized.
            if (!overlayState.view.isAttachedToWindow) return@forEach
            // A view is skipped only when both dimensions are zero or less; a view with just one
            // dimension at zero is still redrawn.
            if (overlayState.view.height <= 0 && overlayState.view.width <= 0) return@forEach

            overlayState.view.requestRedraw(overlayState.hasVisualFeedbackContent)
            overlayState.needsRedraw = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The mask always covers the container from its origin, at the container's own size.
        maskView.layout(0, 0, right - left, bottom - top)
    }

    fun applyBackground(backgroundColor: Int, applyAsDefaultBackground: Boolean = true) {
        if (applyAsDefaultBackground) {
            this.backgroundColor = backgroundColor
        }
        maskView.setBackgroundColor(backgroundColor)
    }

    /**
     * Add passed CutoutView to maskView
     */
    fun addCutoutOverlay(cutoutOverlay: CutoutOverlays, cutoutRect: RectF, view: CutoutView) {
        // The state is registered before the notification call, because that call looks it up;
        // with no entry, needsRedraw would never be set.
        overlayStates[cutoutOverlay] = CutoutOverlayState(view)
        layoutCutoutView(cutoutRect, view)
        if (ViewCompat.isAttachedToWindow(view)) {
            notifyCutoutOverlayChange(cutoutOverlay, false)
        } else {
            // The first notification is deferred until attach, and the listener removes itself so
            // it only fires once.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(attachedView: View) {
                    view.removeOnAttachStateChangeListener(this)
                    notifyCutoutOverlayChange(cutoutOverlay, false)
                }

                override fun onViewDetachedFromWindow(detachedView: View) {
                }
            })
        }
        // The cutout's outer colour tints the mask but does not replace the stored default
        // background.
        applyBackground(view.cutoutConfig.outerColorWithAlphaInt(), false)
        maskView.addView(view)
    }

    /**
     * Update passed CutoutView
     */
    fun updateCutoutOverlay(cutoutOverlay: CutoutOverlays, cutoutRect: RectF, view: CutoutView, hasVisualFeedbackContent: Boolean) {
        layoutCutoutView(cutoutRect, view)
        notifyCutoutOverlayChange(cutoutOverlay, hasVisualFeedbackContent)
    }

    /**
     * Remove passed CutoutOverlays view
     */
    fun removeCutoutOverlay(cutoutOverlay: CutoutOverlays) {
        // When the overlay is unknown, removeView receives null and the map stays unchanged.
        val overlayView = overlayStates[cutoutOverlay]?.view
        maskView.removeView(overlayView)
        overlayStates.remove(cutoutOverlay)
        if (overlayStates.isEmpty()) {
            // Once the last cutout is gone the mask is cleared to transparent, leaving
            // backgroundColor unchanged.
            applyBackground(Color.TRANSPARENT, false)
        }

        // needs to be executed to redraw the mask without the removed view
        notifyCutoutOverlayChange(cutoutOverlay, false)
    }

    fun requestVisualFeedbackRedraw(visualFeedbackGeometry: ALGeometry?) {
        visualFeedbackDrawWatcher?.onDrawRequest(visualFeedbackGeometry)
        // invalidate triggers dispatchDraw, where the draw listeners receive the canvas.
        invalidate()
    }

    fun onVisualFeedbackDraw(canvas: Canvas, points: List<Point>) {
        visualFeedbackDrawWatcher?.onDraw(canvas, points)
    }
}
