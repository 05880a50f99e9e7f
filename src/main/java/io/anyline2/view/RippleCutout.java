/*
 * Extends the base cutout drawing with an animated ripple. After the overlay and outline are
 * drawn, a rounded rectangle around the cutout is stroked with alpha, stroke width and outward
 * spread scaled by factors read from the AnimationProgress on every draw. When no animation is
 * given, only the base drawing appears.
 */
package io.anyline2.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import at.bravalia.anyline.R;

import io.anyline.plugin.config.CutoutConfig;
import io.anyline2.sdk.extension.CutoutConfigExtensionKt;

final class RippleCutout extends AnylineCutoutBase {

    private int rippleSizeOffset;
    private int rippleStrokeWidth;
    private int baseAlpha;

    private final Paint ripplePaint;
    private AnimationProgress animation;

    RippleCutout(AnylineFeedbackView parent, AnimationProgress animation, CutoutConfig cutoutConfig) {
        super(parent, cutoutConfig);
        this.ripplePaint = new Paint();
        Resources resources = parent.getResources();
        this.animation = animation;
        this.ripplePaint.setStyle(Paint.Style.STROKE);
        this.ripplePaint.setColor(CutoutConfigExtensionKt.getFeedbackStrokeColorInt(cutoutConfig));
        this.rippleSizeOffset = resources.getDimensionPixelOffset(R.dimen.ripple_size_offset);
        this.rippleStrokeWidth = CutoutConfigExtensionKt.strokeWidth(cutoutConfig);
        // The alpha of the feedback colour, kept so each frame scales from it rather than from the
        // previous frame's alpha.
        this.baseAlpha = this.ripplePaint.getAlpha();
    }

    @Override
    protected final void draw(Canvas canvas) {
        super.draw(canvas);

        if (this.animation != null) {
            this.ripplePaint.setAlpha((int) (this.baseAlpha * this.animation.getAlphaFactor()));
            this.ripplePaint.setStrokeWidth(this.rippleStrokeWidth * this.animation.getStrokeWidthFactor());
            // The ripple extends outward on every side by rippleSizeOffset times the size factor,
            // e.g. 20 px and factor 0.5 give 10 px, and keeps the cutout's corner radius.
            float ripplePadding = this.rippleSizeOffset * this.animation.getSizeFactor();
            RectF animationRect = new RectF(
                    this.cutoutRect.left - ripplePadding,
                    this.cutoutRect.top - ripplePadding,
                    this.cutoutRect.right + ripplePadding,
                    this.cutoutRect.bottom + ripplePadding);
            canvas.drawRoundRect(animationRect, this.cutoutCornerRadius, this.cutoutCornerRadius, this.ripplePaint);
        }
    }
}
