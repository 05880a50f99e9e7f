/*
 * Draws one cutout overlay: a fill in the configured outer colour over the whole canvas, with a
 * rounded hole at the cutout and a white outline around the hole. The constructor asks CutoutRect
 * to place the cutout from the parent view's frame size, view size, scale and mirroring flags. It
 * copies the resulting view-space rectangle and sets up the paints from the cutout configuration.
 * The parent view calls draw for each cutout it holds, and subclasses reuse cutoutRect,
 * cutoutCornerRadius and pathPaint to draw extra feedback on top.
 */
package io.anyline2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import at.bravalia.anyline.R;

import io.anyline.plugin.config.CutoutConfig;
import io.anyline2.sdk.extension.CutoutConfigExtensionKt;

public class AnylineCutoutBase {

    private final Paint outerPaint;
    private final Paint strokePaint;

    /**
     * Stroke paint in the feedback colour whose CornerPathEffect rounds path corners by the cutout
     * radius; it is protected so subclasses can stroke their own paths with it.
     */
    protected final Paint pathPaint;

    /**
     * Cutout bounds in view pixels, copied from CutoutRect.rectOnVisibleView; package-private so
     * subclasses such as RippleCutout can read it, and null when no rectangle was computed.
     */
    RectF cutoutRect;
    protected float cutoutCornerRadius;

    public AnylineCutoutBase(AnylineFeedbackView parent, CutoutConfig cutoutConfig) {
        strokePaint = new Paint();
        pathPaint = new Paint();
        outerPaint = new Paint();
        Context context = parent.getContext();

        CutoutRect cutoutRect = new CutoutRect(cutoutConfig);
        cutoutRect.calcCutOutAndImageCropBounds(
                parent.frameWidth,
                parent.frameHeight,
                parent.getWidth(),
                parent.getHeight(),
                parent.scale,
                parent.isPreviewHorizontallyMirrored,
                parent.isPreviewVerticallyMirrored
        );

        // CutoutRect leaves this null when a frame or view size is zero or the config is null; the
        // object then keeps a null cutoutRect and paints with default settings.
        if (cutoutRect.rectOnVisibleView == null) {
            return;
        }

        // Copied into a float RectF because the rounded-rectangle calls in draw take a RectF.
        this.cutoutRect = new RectF(
                cutoutRect.rectOnVisibleView.left,
                cutoutRect.rectOnVisibleView.top,
                cutoutRect.rectOnVisibleView.right,
                cutoutRect.rectOnVisibleView.bottom
        );

        int strokeWidth = CutoutConfigExtensionKt.strokeWidth(cutoutConfig);
        cutoutCornerRadius = CutoutConfigExtensionKt.getCornerRadiusInPix(cutoutConfig, context);
        strokePaint.setColor(context.getResources().getColor(R.color.white));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        pathPaint.setColor(CutoutConfigExtensionKt.getFeedbackStrokeColorInt(cutoutConfig));
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(strokeWidth);
        pathPaint.setPathEffect(new CornerPathEffect(cutoutCornerRadius));

        // Color.parseColor needs a leading '#', so it is prefixed to the string returned by
        // outerColorWithAlpha.
        outerPaint.setColor(Color.parseColor("#" + CutoutConfigExtensionKt.outerColorWithAlpha(cutoutConfig)));
    }

    protected void draw(final Canvas canvas) {
        // The outer colour covers the canvas around the cutout, which stays clear, and the outline
        // is then drawn on top of it.
        Path outer = new Path();
        // With EVEN_ODD filling, points inside both the full-canvas rectangle and the rounded
        // rectangle count as outside, which is what cuts the hole.
        outer.setFillType(Path.FillType.EVEN_ODD);
        outer.addRect(0, 0, canvas.getWidth(), canvas.getHeight(), Path.Direction.CW);
        outer.addRoundRect(cutoutRect, cutoutCornerRadius, cutoutCornerRadius, Path.Direction.CW);
        canvas.drawPath(outer, outerPaint);
        // The outline uses the same radius as the hole so it follows its edge; the stroke is
        // centred on that edge, so half its width lies inside the hole.
        canvas.drawRoundRect(cutoutRect, cutoutCornerRadius, cutoutCornerRadius, strokePaint);
    }

    /**
     * Returns null when the constructor got no rectangle from CutoutRect.
     */
    public RectF getCutoutRect() {
        return cutoutRect;
    }
}
