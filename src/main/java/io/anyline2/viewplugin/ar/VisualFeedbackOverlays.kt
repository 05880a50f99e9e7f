/*
 * Draws scan-feedback shapes over a camera preview. processVisualFeedback stores the latest
 * geometry and config, schedules a clear after the redraw timeout and asks the overlay view to
 * redraw. drawFeedback is reached through onDrawRequest or the draw watcher's canvas; it maps each
 * shape's frame-coordinate corners into the camera view rect and strokes or fills them according
 * to the config's style. start registers this object as a draw listener, and stop unregisters it
 * and cancels any pending clear. The clear empties the stored geometry and config and reports null
 * to the geometry watcher.
 */
package io.anyline2.viewplugin.ar

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import io.anyline.plugin.config.ScanFeedbackConfig
import io.anyline2.model.ALContourVector
import io.anyline2.model.ALGeometry
import io.anyline2.model.ALPoint
import io.anyline2.model.ALRect
import io.anyline2.model.ALSquare
import io.anyline2.model.ALSquareVector
import io.anyline2.sdk.extension.fillColorInt
import io.anyline2.sdk.extension.scanFeedbackStyle
import io.anyline2.sdk.extension.redrawTimeout
import io.anyline2.sdk.extension.strokeColorInt
import io.anyline2.sdk.extension.strokeWidth
import io.anyline2.view.AnylineOverlayContainerView
import io.anyline2.view.CutoutOverlayContainerView

/**
 * Visual feedback overlay drawing for AR mode.
 */
class VisualFeedbackOverlays(layout: CutoutOverlayContainerView) :
    AnylineOverlayContainerView.DrawRequestInterface {

    private val overlayView: CutoutOverlayContainerView = layout

    /**
     * Written by processVisualFeedback and cleared by resetFeedback. While config is null,
     * drawFeedback draws nothing.
     */
    private var geometry: ALGeometry? = null
    private var config: ScanFeedbackConfig? = null

    private fun drawFeedback(canvas: Canvas) {
        // Handle preview mirroring using Canvas transformations, undone once the feedback is drawn
        val saveCount = canvas.save()
        if (overlayView.isPreviewHorizontallyMirrored || overlayView.isPreviewVerticallyMirrored) {
            var centerX: Float = canvas.width / 2f
            var centerY: Float = canvas.height / 2f
            overlayView.cameraViewRect?.let {
                centerX = it.x.toFloat() + it.width / 2f
                centerY = it.y.toFloat() + it.height / 2f
            }
            val scaleX: Float = if (overlayView.isPreviewHorizontallyMirrored) -1f else 1f
            val scaleY: Float = if (overlayView.isPreviewVerticallyMirrored) -1f else 1f
            // Mirroring flips about the centre of the camera rect, or of the canvas when no rect
            // is known, so the feedback stays over the mirrored preview. The scale stays on the
            // canvas while every shape below is drawn, and is restored afterwards.
            canvas.scale(scaleX, scaleY, centerX, centerY)
        }

        // Restoring before returning keeps the canvas save balanced, so any mirroring scale does
        // not leak into later drawing.
        val config = this.config ?: return canvas.restoreToCount(saveCount)
        val geometry = this.geometry
        val points = mutableListOf<Point>()
        // Any other geometry, including null, draws nothing but still reaches the restore and the
        // watcher notification below.
        when (geometry) {
            is ALRect -> {
                // Corners go in the order top-left, top-right, bottom-right, bottom-left, so the
                // path forms a closed outline. For x=10, y=20, width=30, height=40 this gives
                // (10,20), (40,20), (40,60), (10,60).
                points.apply {
                    add(Point(geometry.x, geometry.y))
                    add(Point(geometry.x + geometry.width, geometry.y))
                    add(Point(geometry.x + geometry.width, geometry.y + geometry.height))
                    add(Point(geometry.x, geometry.y + geometry.height))
                }
                transformPoints(points)
                drawVisualFeedbackForPoints(canvas, points, config)
            }
            is ALSquare -> {
                points.apply {
                    add(Point(geometry.tl.x, geometry.tl.y))
                    add(Point(geometry.tr.x, geometry.tr.y))
                    add(Point(geometry.br.x, geometry.br.y))
                    add(Point(geometry.bl.x, geometry.bl.y))
                }
                transformPoints(points)
                drawVisualFeedbackForPoints(canvas, points, config)
            }
            is ALSquareVector -> {
                for (square in geometry.squares) {
                    // The list is reused for each square, so it must be cleared or earlier corners
                    // would join this outline.
                    points.clear()
                    points.apply {
                        add(Point(square.tl.x, square.tl.y))
                        add(Point(square.tr.x, square.tr.y))
                        add(Point(square.br.x, square.br.y))
                        add(Point(square.bl.x, square.bl.y))
                    }
                    transformPoints(points)
                    drawVisualFeedbackForPoints(canvas, points, config)
                }
            }
            is ALContourVector -> {
                for (rect in geometry.rects) {
                    points.clear()
                    points.apply {
                        add(Point(rect.x, rect.y))
                        add(Point(rect.x + rect.width, rect.y))
                        add(Point(rect.x + rect.width, rect.y + rect.height))
                        add(Point(rect.x, rect.y + rect.height))
                    }
                    transformPoints(points)
                    drawVisualFeedbackForPoints(canvas, points, config)
                }
            }
        }
        canvas.restoreToCount(saveCount)
        // The watcher is told after every draw, with the stored geometry even when that is null.
        geometryWatcher?.onGeometryContentChange(this.geometry)
    }

    /**
     * Scales frame-pixel points into the camera view rect. Height is derived from the rect width
     * and the frame aspect ratio, not from the rect height. For example, with a 1920x1080 frame
     * and a rect at x=0, y=100, width 1000: ratio 0.5625 gives imageHeight 562, and the point
     * (960,540) becomes (500,381).
     */
    private fun transformPoints(points: MutableList<Point>) {
        val viewPort =
            ALRect(
                overlayView.scaledLeft,
                overlayView.scaledTop,
                overlayView.scaledWidth,
                overlayView.scaledHeight
            )
        // Without a known camera rect, the view's scaled bounds serve as the target area.
        val cameraViewRect = overlayView.cameraViewRect ?: viewPort
        val originalResolution = ALPoint(overlayView.frameWidth, overlayView.frameHeight)
        val ratio: Float = originalResolution.y / originalResolution.x.toFloat()
        val imageWidth: Int = cameraViewRect.width
        val imageHeight: Int = (imageWidth * ratio).toInt()
        for (point in points) {
            val xRatio: Float = point.x / originalResolution.x.toFloat()
            val yRatio: Float = point.y / originalResolution.y.toFloat()
            point.x = cameraViewRect.x + (xRatio * imageWidth).toInt()
            point.y = cameraViewRect.y + (yRatio * imageHeight).toInt()
        }
    }

    private fun drawVisualFeedbackForPoints(
        canvas: Canvas,
        points: List<Point>,
        config: ScanFeedbackConfig
    ) {
        if (points.isEmpty()) {
            return
        }
        val paint: Paint = Paint()
        paint.isAntiAlias = false
        paint.isDither = false
        paint.style = Paint.Style.STROKE
        // If reading the stroke colour throws, the exception is swallowed and the paint keeps its
        // default colour.
        paint.strokeWidth = config.strokeWidth().toFloat(); try {
            paint.color = config.strokeColorInt()
        } catch (e: Exception) {
        }
        when (config.scanFeedbackStyle) {
            ScanFeedbackConfig.Style.RECT,
            ScanFeedbackConfig.Style.ANIMATED_RECT,
            ScanFeedbackConfig.Style.CONTOUR_RECT -> {
                val fillPaint: Paint = Paint()
                fillPaint.isAntiAlias = false
                fillPaint.isDither = false
                fillPaint.style = Paint.Style.FILL
                fillPaint.strokeWidth = 1.0f; try {
                    fillPaint.color = config.fillColorInt()
                } catch (e: Exception) {
                }
                // The path starts at the first point, joins each following point and returns to
                // the first. The fill is drawn before the stroke, so the outline stays on top.
                val path: Path = Path()
                for (i in 0 until points.size) {
                    if (i == 0) {
                        path.moveTo(points[i].x.toFloat(), points[i].y.toFloat())
                    } else {
                        path.lineTo(points[i].x.toFloat(), points[i].y.toFloat())
                    }
                }
                path.lineTo(points[0].x.toFloat(), points[0].y.toFloat())
                canvas.drawPath(path, fillPaint)
                canvas.drawPath(path, paint)
            }
            ScanFeedbackConfig.Style.CONTOUR_POINT,
            ScanFeedbackConfig.Style.CONTOUR_UNDERLINE -> {
                // Sorting by y descending, then x ascending, puts the two lowest points first,
                // with the leftmost first on ties. They form the bottom edge. This needs at least
                // two points; the callers above always pass four.
                val sortedPoints =
                    points.sortedWith(
                        compareByDescending<Point> { it.y }.thenBy { it.x }
                    )
                var p1: PointF = PointF(sortedPoints[0])
                var p2: PointF = PointF(sortedPoints[1])
                if (config.scanFeedbackStyle === ScanFeedbackConfig.Style.CONTOUR_UNDERLINE) {
                    canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint)
                } else if (config.scanFeedbackStyle === ScanFeedbackConfig.Style.CONTOUR_POINT) {
                    // This is the midpoint of the bottom edge. For example, (10,60) and (40,60)
                    // give (25,60). The dot's radius equals the stroke width.
                    val x: Float = p2.x + (p1.x - p2.x) / 2
                    val y: Float = p2.y + (p1.y - p2.y) / 2
                    p1 = PointF(x, y)
                    canvas.drawCircle(p1.x, p1.y, config.strokeWidth().toFloat(), paint)
                }
            }
            else -> {}
        }

        // The overlay view receives the mapped points for each shape drawn, whatever the style.
        overlayView.onVisualFeedbackDraw(canvas, points)
    }

    private var geometryWatcher: VisualFeedbackOverlaysGeometryWatcher? = null

    /**
     * Posted on the overlay view's handler. Once it runs, stored state is empty until the next
     * processVisualFeedback.
     */
    private val clearRunnable: Runnable = Runnable { resetFeedback(this@VisualFeedbackOverlays) }

    /**
     * Calling this again replaces the watcher but never adds a second listener entry.
     */
    fun start(geometryWatcher: VisualFeedbackOverlaysGeometryWatcher?) {
        this.geometryWatcher = geometryWatcher
        if (!overlayView.onDrawListeners.contains(this)) {
            overlayView.onDrawListeners.add(this)
        }
    }

    /**
     * Cancelling the pending clear stops a reset from firing after this object has stopped.
     */
    fun stop() {
        geometryWatcher = null
        overlayView.handler?.removeCallbacks(clearRunnable)
        overlayView.onDrawListeners.remove(this)
    }

    /**
     * Geometry and config are stored before the NONE check. So a NONE call still replaces the
     * stored state, but it schedules no clear and triggers no redraw.
     */
    fun processVisualFeedback(visualFeedbackGeometry: ALGeometry, scanFeedbackConfig: ScanFeedbackConfig) {
        geometry = visualFeedbackGeometry
        config = scanFeedbackConfig

        if (scanFeedbackConfig.scanFeedbackStyle === ScanFeedbackConfig.Style.NONE) {
            // don't do anything if style is 'none'
            return
        }

        // Each call cancels the earlier clear, so feedback stays visible as long as updates keep
        // arriving within the delay.
        overlayView.handler?.removeCallbacks(clearRunnable)
        // The delay is at least 1000 ms. A redrawTimeout of 300 gives 1000, and 2500 gives 2500.
        val delay: Long =
            if (scanFeedbackConfig.redrawTimeout() >= 1000) {
                scanFeedbackConfig.redrawTimeout().toLong()
            } else {
                (1 * 1000).toLong()
            }

        overlayView.handler?.postDelayed(clearRunnable, delay)

        overlayView.requestVisualFeedbackRedraw(visualFeedbackGeometry)
        // When the view has a draw watcher, the feedback is also drawn at once onto that watcher's
        // canvas.
        overlayView.visualFeedbackDrawWatcher?.let { watcher -> drawFeedback(watcher.getCanvas()) }
    }

    override fun onDrawRequest(canvas: Canvas) {
        drawFeedback(canvas)
    }

    companion object {
        /**
         * After this runs, drawFeedback returns early because config is null. The watcher and the
         * view are both told that there is no geometry.
         */
        private fun resetFeedback(overlays: VisualFeedbackOverlays) {
            overlays.geometry = null
            overlays.config = null

            overlays.geometryWatcher?.onGeometryContentChange(null)
            overlays.overlayView.requestVisualFeedbackRedraw(null)
        }
    }
}
