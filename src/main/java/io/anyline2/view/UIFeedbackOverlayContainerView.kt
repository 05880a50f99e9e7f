package io.anyline2.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import io.anyline.plugin.config.OverlayScaleConfig
import io.anyline.plugin.config.OverlayScaleConfig.OverlayScaleTypeConfig
import io.anyline2.model.ALPoint
import io.anyline2.model.ALRect
import io.anyline2.sdk.extension.OverlayAxis
import io.anyline2.sdk.extension.XAnchor
import io.anyline2.sdk.extension.YAnchor
import io.anyline2.sdk.extension.asOrderedList
import io.anyline2.sdk.extension.getAnchorOrDefault
import io.anyline2.sdk.extension.getOffsetOrDefault
import io.anyline2.sdk.extension.getScaleTypeOrDefault
import io.anyline2.sdk.extension.getScaleValueOrDefault
import io.anyline2.sdk.extension.getSizeOrDefault
import io.anyline2.sdk.extension.getXAnchor
import io.anyline2.sdk.extension.getYAnchor
import io.anyline2.util.DimensUtil
import io.anyline2.viewplugin.ar.BaseOverlayView
import io.anyline2.viewplugin.ar.BaseVisibleOverlay
import io.anyline2.viewplugin.ar.OverlayReference
import io.anyline2.viewplugin.ar.OverlayViewHolder
import java.util.TimerTask

/**
 * This [AnylineOverlayContainerView] is used as container for UI feedback overlay views
 *
 */
@SuppressLint("ViewConstructor")
class UIFeedbackOverlayContainerView(context: Context) : AnylineOverlayContainerView(context) {

    /**
     * Runs after positioningDelay through postDelayed and applies every positioning request
     * collected since it was last scheduled.
     */
    inner class PositioningTask : TimerTask() {
        var positioningTaskScheduled = false

        override fun run() {
            // The flag is cleared before the map is drained, so a request that arrives while this
            // runs schedules a fresh post instead of being dropped.
            synchronized(this) { positioningTaskScheduled = false }

            // The map lock is held for the whole pass, so requesters block until positioning and
            // clearing are done and no entry is lost between the loop and clear().
            synchronized(overlayViewsRequestedPositioningMap) {
                for (entry in overlayViewsRequestedPositioningMap) {
                    positionOverlayView(entry.value, entry.key)
                }

                overlayViewsRequestedPositioningMap.clear()
            }
        }
    }

    /**
     * Keyed by holder, so repeated requests for one holder within the delay collapse to the latest
     * overlay view.
     */
    private val overlayViewsRequestedPositioningMap =
        mutableMapOf<OverlayViewHolder, BaseOverlayView>()

    private val positioningDelay: Long = 50L
    private val positioningTask = PositioningTask()
    private val isPortrait = DimensUtil.isOrientationPortrait(context)

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    private var fadeDuration: Long = 1000L

    enum class AnimationType {
        FadeIn, FadeOut
    }

    internal fun applyFadeAnimation(view: View, animationType: AnimationType, durationMillis: Long = fadeDuration) {
        val alpha = when (animationType) {
            AnimationType.FadeIn -> 0f
            AnimationType.FadeOut -> view.alpha
        }

        val toAlpha = when (animationType) {
            AnimationType.FadeIn -> 1f
            AnimationType.FadeOut -> 0.0f
        }

        view.alpha = alpha
        view.animate()
            .alphaBy(alpha)
            .alpha(toAlpha)
            .setDuration(durationMillis)
    }

    private fun positionOverlayView(overlayView: BaseOverlayView, overlayViewHolder: OverlayViewHolder) {
        val visibleOverlay = overlayView.visibleOverlay
        val view = overlayViewHolder.view ?: return
        if (visibleOverlay != null) {
            val rect = computeOverlayRect(visibleOverlay, overlayViewHolder)

            rect?.also {
                val params = FrameLayout.LayoutParams(it.width, it.height).apply {
                    leftMargin = it.x
                    topMargin = it.y
                }

                // A holder that has already been placed glides to its new spot over
                // positioningDelay. The layout params are written only when the animation ends, so
                // the laid-out position matches where the animation finished.
                if (overlayViewHolder.allowLazyPositioning && overlayViewHolder.positioned) {
                    view.animate()
                        .x(it.x.toFloat())
                        .y(it.y.toFloat())
                        .alphaBy(alpha)
                        .alpha(1f)
                        .withEndAction {
                            // the margins now hold the place, so the animation's translation goes
                            view.translationX = 0f
                            view.translationY = 0f
                            view.layoutParams = params
                        }
                        .setDuration(positioningDelay)
                } else {
                    // The first placement, or a holder without lazy positioning, is applied at
                    // once and made fully visible.
                    view.layoutParams = params
                    view.alpha = 1f
                }

                overlayViewHolder.positioned = true
            }
        }
    }

    /**
     * Computes the rect of the view of [overlayViewHolder], placed relative to the [visibleOverlay].
     *
     * @param visibleOverlay the [BaseVisibleOverlay] the view is placed relative to
     * @return the view [ALRect]
     */
    private fun computeOverlayRect(visibleOverlay: BaseVisibleOverlay, overlayViewHolder: OverlayViewHolder): ALRect? {
        val view = overlayViewHolder.view ?: return null

        // For image-referenced overlays use the camera view rectangle instead of the whole surface view size
        var visibleRect = ALRect(scaledLeft, scaledTop, scaledWidth, scaledHeight)

        if (visibleOverlay.reference == OverlayReference.Image) {
            cameraViewRect?.let {
                visibleRect = it
            }
        }

        // Visible-view references are in scaled frame units, so the frame size is scaled to match.
        // Image references already use raw frame pixels.
        val imageScaleFactor = when(visibleOverlay.reference) {
            OverlayReference.VisibleView -> if(isPortrait) frameScaleHeightFactor else frameScaleWidthFactor
            OverlayReference.Image -> 1f
        }

        /* Get image size */
        val imageWidth = (frameWidth * imageScaleFactor).toInt()
        val imageHeight = (frameHeight * imageScaleFactor).toInt()

        /* calculate which coordinates we need to relate things to */
        var yTop = visibleOverlay.coordinates.tl.y.coerceAtMost(visibleOverlay.coordinates.tr.y)
        var yBot = visibleOverlay.coordinates.bl.y.coerceAtLeast(visibleOverlay.coordinates.br.y)
        var xLeft = visibleOverlay.coordinates.tl.x.coerceAtMost(visibleOverlay.coordinates.bl.x)
        var xRight = visibleOverlay.coordinates.tr.x.coerceAtLeast(visibleOverlay.coordinates.br.x)

        /* mirror the coordinates within the image */
        if (visibleOverlay.reference == OverlayReference.Image && isPreviewHorizontallyMirrored) {
            // Mirrors the box inside the image width. With imageWidth = 1000, xLeft = 100 and
            // xRight = 300, the box becomes 700..900, and left and right swap so left stays the
            // smaller value.
            val mirroredLeft = imageWidth - xRight
            xRight = imageWidth - xLeft
            xLeft = mirroredLeft
        }
        if (visibleOverlay.reference == OverlayReference.Image && isPreviewVerticallyMirrored) {
            val mirroredTop = imageHeight - yBot
            yBot = imageHeight - yTop
            yTop = mirroredTop
        }

        // Box edges become fractions of the image size: yTop and yBot over the height, xLeft and
        // xRight over the width.
        val topRel = yTop / imageHeight.toFloat()
        val bottomRel = yBot / imageHeight.toFloat()
        val leftRel = xLeft / imageWidth.toFloat()
        val rightRel = xRight / imageWidth.toFloat()

        /* Get the view size. Note that the view could be taller than the image
         depending on the aspect ratio and width/height ratio of the view */
        var camWidth = visibleRect.width
        var camHeight = visibleRect.height
        val cameraViewIsPortrait = DimensUtil.isOrientationPortrait(context)

        /* Scale the view */
        if (cameraViewIsPortrait) {
            // Only one side is taken from the view, and the other follows the image aspect. With an
            // image of 1080 by 1920 and camHeight = 2000, camWidth is 1125, which may be wider than
            // the view.
            camWidth = (imageWidth.toFloat() / imageHeight * camHeight).toInt()
        } else {
            camHeight = (imageHeight.toFloat() / imageWidth * camWidth).toInt()
        }

        /* Get overlay position */
        val overlayRect = ALRect(
            (leftRel * camWidth.toFloat()).toInt() + visibleRect.x,
            (topRel * camHeight.toFloat()).toInt() + visibleRect.y,
            ((rightRel - leftRel) * camWidth.toFloat()).toInt(),
            ((bottomRel - topRel) * camHeight.toFloat()).toInt()
        )

        // Configure child view
        var viewSize = view.layoutParams?.let {
            // MATCH_PARENT and WRAP_CONTENT are not positive, so the view's current size is used
            // for that axis instead.
            ALPoint(it.width, it.height).also { size ->
                if (size.x <= 0)
                    size.x = view.width

                if (size.y <= 0)
                    size.y = view.height
            }
        } ?: ALPoint(view.measuredWidth, view.measuredHeight)

        // A zero height gives a ratio of 0 instead of dividing by zero.
        val viewRatio = if (viewSize.y > 0) viewSize.x.toFloat() / viewSize.y else 0f

        // Size configs overwrite viewSize in place, axis by axis in list order. viewRatio is fixed
        // beforehand, so a KEEP_RATIO Y after an OVERLAY X follows the new width. For view 200×100
        // (ratio 2), an X OVERLAY of 0.5 on a 400-wide rect gives x = 200, then a Y KEEP_RATIO of
        // 1 gives y = 100.
        overlayViewHolder.overlayConfig
            .getSizeOrDefault()
            .asOrderedList()
            .forEach { applyScaleConfig(it.first, it.second, overlayRect, viewSize, viewRatio, viewSize) }

        // Offsets start from zero and use the same scale rules, measured against the already
        // resized viewSize.
        val overlayOffset = ALPoint(0, 0).also {
            overlayViewHolder.overlayConfig
                .getOffsetOrDefault()
                .asOrderedList()
                .forEach { scaleConfigPair ->
                    applyScaleConfig(
                        axis = scaleConfigPair.first,
                        scaleConfig = scaleConfigPair.second,
                        overlayRect = overlayRect,
                        viewSize = viewSize,
                        viewRatio = viewRatio,
                        point = it
                    )
                }
        }

        val xAnchor = overlayViewHolder.overlayConfig
            .getAnchorOrDefault()
            .getXAnchor()

        val x = when (xAnchor) {
            // LEFT places the view's right edge on the overlay's left edge, then moves it further
            // out by the offset.
            XAnchor.LEFT -> overlayRect.x - viewSize.x - overlayOffset.x
            // CENTER centres the view on the overlay and ignores the offset.
            XAnchor.CENTER -> (overlayRect.w / 2) - (viewSize.x / 2) + overlayRect.x
            // RIGHT starts the view at the overlay's right edge plus the offset.
            XAnchor.RIGHT -> overlayRect.x + overlayRect.w + overlayOffset.x
        }

        val yAnchor = overlayViewHolder.overlayConfig
            .getAnchorOrDefault()
            .getYAnchor()

        val y = when (yAnchor) {
            // TOP, CENTER and BOTTOM mirror the x rules: above the overlay, centred with no
            // offset, or below it.
            YAnchor.TOP -> overlayRect.y - viewSize.y - overlayOffset.y
            YAnchor.CENTER -> (overlayRect.h / 2) - (viewSize.y / 2) + overlayRect.y
            YAnchor.BOTTOM -> overlayRect.y + overlayRect.h + overlayOffset.y
        }

        return ALRect(x, y, viewSize.x, viewSize.y)
    }

    /**
     * Apply [OverlayScaleConfig] to [point] along [axis]
     *
     * @param axis  see [OverlayAxis]
     * @param scaleConfig see [OverlayScaleConfig]
     * @param overlayRect The rect around the point of interest
     * @param viewSize view size
     * @param viewRatio view ratio
     * @param point the point on which to apply the [OverlayScaleConfig]
     */
    private fun applyScaleConfig(
        axis: OverlayAxis,
        scaleConfig: OverlayScaleConfig,
        overlayRect: ALRect,
        viewSize: ALPoint,
        viewRatio: Float,
        point: ALPoint
    ) {
        when (scaleConfig.getScaleTypeOrDefault()) {
            OverlayScaleTypeConfig.NONE -> {
                // no op
            }

            OverlayScaleTypeConfig.OVERLAY -> {
                when (axis) {
                    // OVERLAY sets the axis to a fraction of the overlay rect. For example, w =
                    // 400 with value 0.5 gives 200.
                    OverlayAxis.X -> point.x = (overlayRect.w.times(scaleConfig.getScaleValueOrDefault())).toInt()
                    OverlayAxis.Y -> point.y = (overlayRect.h.times(scaleConfig.getScaleValueOrDefault())).toInt()
                }
            }

            OverlayScaleTypeConfig.KEEP_RATIO -> {
                when (axis) {
                    // KEEP_RATIO derives each axis from the other through the original viewRatio,
                    // scaled by the value.
                    OverlayAxis.X -> point.x = (viewSize.y.times(viewRatio)
                        .times(scaleConfig.getScaleValueOrDefault())).toInt()

                    OverlayAxis.Y -> point.y = (viewSize.x.div(viewRatio)
                        .times(scaleConfig.getScaleValueOrDefault())).toInt()
                }
            }

            OverlayScaleTypeConfig.FIXED_PX -> {
                when (axis) {
                    // FIXED_PX uses the value directly as pixels, truncated to Int.
                    OverlayAxis.X -> point.x = scaleConfig.getScaleValueOrDefault().toInt()
                    OverlayAxis.Y -> point.y = scaleConfig.getScaleValueOrDefault().toInt()
                }
            }
        }
    }

    internal fun addOverlayViewHolder(
        visibleOverlay: BaseVisibleOverlay,
        overlayViewHolder: OverlayViewHolder,
        applyFadeInAnimation: Boolean,
    ) {
        val view = overlayViewHolder.view ?: return
        // A view that is already a child is left as is, so a holder is never added twice.
        if (children.contains(view)) {
            return
        }

        // Measured to its own size within the container, so the measured-size fallback in
        // computeOverlayRect has values before the first layout.
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )

        val rect = computeOverlayRect(visibleOverlay, overlayViewHolder)
        if (rect != null) {
            val params = FrameLayout.LayoutParams(rect.width, rect.height).apply {
                leftMargin = rect.x
                topMargin = rect.y
            }

            addView(view, params)

            if (applyFadeInAnimation) {
                applyFadeAnimation(view, AnimationType.FadeIn)
            }

            // Marking the holder positioned lets later requests take the lazy, animated path.
            overlayViewHolder.positioned = true
        }
    }

    internal fun removeOverlayViewHolder(overlayViewHolder: OverlayViewHolder) {
        overlayViewHolder.view?.apply {
            // Any running animation is stopped before removal so it does not keep changing a
            // detached view.
            clearAnimation()
            animate().cancel()
            removeView(this)
        }
    }

    internal fun requestOverlayViewPositioning(
        overlayView: BaseOverlayView,
        overlayViewHolder: OverlayViewHolder,
    ) {
        // Only holders that are already on screen and allow lazy positioning are batched. All
        // others are positioned immediately.
        if (overlayViewHolder.allowLazyPositioning && overlayViewHolder.positioned) {
            synchronized(overlayViewsRequestedPositioningMap) {
                overlayViewsRequestedPositioningMap[overlayViewHolder] = overlayView
            }

            synchronized(positioningTask) {
                if (!positioningTask.positioningTaskScheduled) {
                    // The container posts the task as a Runnable on its own message queue, so at
                    // most one pass is pending at a time.
                    postDelayed(positioningTask, positioningDelay)
                    positioningTask.positioningTaskScheduled = true
                }
            }

        } else {
            positionOverlayView(overlayView, overlayViewHolder)
        }
    }
}
