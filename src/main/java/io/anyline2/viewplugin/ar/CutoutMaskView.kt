/*
 * Clears see-through holes in this view's own drawing, one hole per cutout rectangle. Callers pass
 * each cutout config paired with its on-screen rectangle to requestRedraw, which keeps the list
 * and schedules a redraw. onDraw then erases a rounded rectangle for every pair that has a
 * rectangle.
 */
package io.anyline2.viewplugin.ar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.widget.FrameLayout
import io.anyline.plugin.config.CutoutConfig
import io.anyline2.sdk.extension.getCornerRadiusInPix
import io.anyline2.sdk.extension.strokeWidth

class CutoutMaskView(context: Context): FrameLayout(context) {
    private var cutouts: List<Pair<CutoutConfig, RectF?>>? = null
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    init {
        // A hardware layer gives the CLEAR mode a layer of this view to erase, so the holes show
        // what lies underneath.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Replaces the whole stored list rather than merging with it, so a cutout left out of the new
     * list has no hole on the next draw.
     */
    fun requestRedraw(cutoutList: List<Pair<CutoutConfig, RectF?>>) {
        this.cutouts = cutoutList
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        cutouts?.let { cutouts ->
            cutouts.forEach { pair ->
                val config = pair.first
                val cutout = pair.second

                val paint = Paint()
                paint.strokeWidth = config.strokeWidth().toFloat()
                paint.color = Color.TRANSPARENT
                // CLEAR erases pixels no matter what the paint color is.
                paint.xfermode = clearXfermode

                val cornerRadius = config.getCornerRadiusInPix(context)
                // A pair with a null rectangle gets no hole. The fill clears the inside, and the
                // stroke pass also clears the outer half of a border drawn along the same edge.
                cutout?.let {
                    paint.style = Paint.Style.FILL
                    canvas.drawRoundRect(it, cornerRadius, cornerRadius, paint)
                    paint.style = Paint.Style.STROKE
                    canvas.drawRoundRect(it, cornerRadius, cornerRadius, paint)
                }
            }
        }
    }
}
