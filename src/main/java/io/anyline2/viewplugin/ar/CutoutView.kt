/*
 * Draws the border of one cutout across the full bounds of this view. It uses the normal stroke
 * color, or the feedback color while requestRedraw last got true. Both paints share the config's
 * stroke width, and the corner radius is converted to pixels once at creation.
 */
package io.anyline2.viewplugin.ar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import io.anyline.plugin.config.CutoutConfig
import io.anyline2.sdk.extension.getCornerRadiusInPix
import io.anyline2.sdk.extension.getFeedbackStrokeColorInt
import io.anyline2.sdk.extension.getStrokeColorInt
import io.anyline2.sdk.extension.strokeWidth

class CutoutView(context: Context, val cutoutConfig: CutoutConfig): View(context) {

    private val strokePaint = Paint().apply {
        color = cutoutConfig.getStrokeColorInt()
        style = Paint.Style.STROKE
        strokeWidth = cutoutConfig.strokeWidth().toFloat()
    }

    private val feedbackPaint = Paint().apply {
        color = cutoutConfig.getFeedbackStrokeColorInt()
        style = Paint.Style.STROKE
        strokeWidth = cutoutConfig.strokeWidth().toFloat()
    }

    private var feedbackActive: Boolean = false
    /**
     * Fixed when the view is built, so later changes to the config do not reach an existing view.
     */
    private var cornerRadius = cutoutConfig.getCornerRadiusInPix(context)

    fun requestRedraw(hasVisualFeedbackContent: Boolean) {
        this.feedbackActive = hasVisualFeedbackContent
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val drawRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val paint = if(feedbackActive) feedbackPaint else strokePaint

        // A width of zero or less draws nothing at all.
        if(paint.strokeWidth > 0) {
            // Tests the raw config value, while the rounded path uses the radius converted to
            // pixels.
            if(cutoutConfig.cornerRadius == 0) {
                canvas.drawRect(drawRect, paint)
            } else {
                canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, paint)
            }
        }
    }
}
