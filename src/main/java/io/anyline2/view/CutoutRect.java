/*
 * Computes where a cutout sits, both as a crop rectangle in camera-frame pixels (rectOnImage) and
 * as a rectangle in view pixels (rectOnVisibleView). calcCutOutAndImageCropBounds works in frame
 * units: it divides the view size by scale, then sizes the cutout from the configured width, ratio
 * and percentage limits and places it by alignment and offset. From that it derives a padded,
 * even-aligned crop clamped to the frame, and scales the cutout back to view pixels. It also
 * records the offset between crop and drawn cutout and mirrors the crop when the preview is
 * flipped.
 */
package io.anyline2.view;

import android.graphics.Rect;

import io.anyline.plugin.config.CutoutConfig;
import io.anyline2.sdk.extension.CutoutConfigExtensionKt;

public class CutoutRect {

    private int frameWidth;
    private int frameHeight;

    public Rect rectOnVisibleView;
    public Rect rectOnImage = null;

    int cutoutCropOffsetOnViewX;
    int cutoutCropOffsetOnViewY;

    CutoutConfig cutoutConfig;

    public CutoutRect(CutoutConfig cutoutConfig) {
        this.cutoutConfig = cutoutConfig;
    }

    public void calcCutOutAndImageCropBounds(
            int frameWidth,
            int frameHeight,
            int actualVisibleWidth,
            int actualVisibleHeight,
            float scale,
            boolean isPreviewHorizontallyMirrored,
            boolean isPreviewVerticallyMirrored
    ) {
        // On any zero size or a null config the method returns without touching a field, so both
        // rectangles keep their previous value, null on a new object.
        if (frameWidth == 0 || frameHeight == 0 || actualVisibleWidth == 0 || actualVisibleHeight == 0 || cutoutConfig == null) {
            return;
        }

        this.frameHeight = frameHeight;
        this.frameWidth = frameWidth;

        // The crop limits start as the whole frame; the scan rectangle is clamped to them further
        // down.
        int croppedWidth = frameWidth;
        int croppedHeight = frameHeight;

        float resizedWidth = croppedWidth * scale;
        float resizedHeight = croppedHeight * scale;

        // Converts the view size into frame pixels, e.g. a 1080-pixel-wide view at scale 1.5 gives
        // visibleWidth 720; all placement below uses these units.
        int visibleWidth = (int) (actualVisibleWidth / scale);
        int visibleHeight = (int) (actualVisibleHeight / scale);

        // set preferredWidth
        int preferredWidth = CutoutConfigExtensionKt.width(cutoutConfig);
        // E.g. maxWidthPercent 90 and visibleWidth 720 give maxWidth 648; a configured width of 0
        // falls back to that maximum.
        int maxWidth = (int) (CutoutConfigExtensionKt.maxWidthPercent(cutoutConfig) / 100.0F * visibleWidth);
        if (preferredWidth == 0 || preferredWidth > maxWidth) {
            preferredWidth = maxWidth;
        }

        // set preferredHeight
        int preferredHeight = visibleHeight;
        if (CutoutConfigExtensionKt.isRatioFromSizeDefined(cutoutConfig)) {
            // With a ratio defined, e.g. width 648 and ratio 2 give height 324; without one the
            // cutout starts at the full visible height before the cap below.
            preferredHeight = Math.round(preferredWidth / CutoutConfigExtensionKt.ratio(cutoutConfig));
        }

        int maxHeight = (int) (CutoutConfigExtensionKt.maxHeightPercent(cutoutConfig) / 100.0F * visibleHeight);
        if (preferredHeight > maxHeight) {
            preferredHeight = maxHeight;

            // When the height is capped, the width is recomputed from it to keep the ratio, e.g.
            // cap 200 and ratio 2 give width 400.
            if (CutoutConfigExtensionKt.isRatioFromSizeDefined(cutoutConfig)) {
                preferredWidth = Math.round(preferredHeight * CutoutConfigExtensionKt.ratio(cutoutConfig));
            }
        }

        // The scan area is the cutout shrunk by the crop padding on both sides, e.g. height 324
        // with padding y 10 gives 304.
        int scanHeight = preferredHeight - CutoutConfigExtensionKt.cropPadding(cutoutConfig).y * 2;
        int scanWidth = preferredWidth - CutoutConfigExtensionKt.cropPadding(cutoutConfig).x * 2;

        int top = 0;
        // TOP_HALF and BOTTOM_HALF centre the cutout on the lines at one third and two thirds of
        // the visible height; any other value keeps top at 0.
        switch (CutoutConfigExtensionKt.alignment(cutoutConfig)) {
            case TOP:
                top = 0;
                break;
            case TOP_HALF:
                top = visibleHeight / 3 - preferredHeight / 2;
                break;
            case CENTER:
                top = visibleHeight / 2 - preferredHeight / 2;
                break;
            case BOTTOM_HALF:
                top = (visibleHeight / 3 * 2) - preferredHeight / 2;
                break;
            case BOTTOM:
                top = visibleHeight - preferredHeight;
                break;
            default:
                break;
        }

        // the offset is only applied if the cutout still fits into the visible width
        int cutoutLeft = (visibleWidth - preferredWidth) / 2;
        // Only the right edge is compared, so a negative offset is taken whatever the result; a
        // left edge below 0 is clamped later on both rectangles.
        int offsetLeft = cutoutLeft + CutoutConfigExtensionKt.offset(cutoutConfig).x;
        if (offsetLeft + preferredWidth <= visibleWidth) {
            cutoutLeft = offsetLeft;
        }
        // cropoffset should only be applied to image scan offset
        int left = cutoutLeft + CutoutConfigExtensionKt.cropPadding(cutoutConfig).x + CutoutConfigExtensionKt.cropOffset(cutoutConfig).x;

        // a cutout that does not fit vertically with its offset is centered instead
        int cutoutTop = top + CutoutConfigExtensionKt.offset(cutoutConfig).y;
        // E.g. visibleHeight 1280 with CENTER gives top 478; an offset y of 600 makes 1078 + 324
        // exceed 1280, so the cutout goes back to (1280 - 324) / 2 = 478.
        if (cutoutTop + preferredHeight > visibleHeight) {
            cutoutTop = (visibleHeight - preferredHeight) / 2;
        }
        // From here top is the crop top in frame pixels, while cutoutTop keeps the drawn cutout's
        // top.
        top = cutoutTop + CutoutConfigExtensionKt.cropPadding(cutoutConfig).y + CutoutConfigExtensionKt.cropOffset(cutoutConfig).y;

        // Odd crop coordinates and sizes are rounded up to the next even number, e.g. left 37
        // becomes 38 and scanWidth 303 becomes 304.
        if (left % 2 != 0) {
            left++;
        }
        if (top % 2 != 0) {
            top++;
        }
        if (scanWidth % 2 != 0) {
            scanWidth++;
        }
        if (scanHeight % 2 != 0) {
            scanHeight++;
        }

        // Size is capped first, then the origin is raised to 0, then pulled back so origin plus
        // size ends inside the frame; e.g. frame width 1920, scanWidth 600 and left 1400 give left
        // 1320.
        if (scanWidth > croppedWidth) {
            scanWidth = croppedWidth;
        }
        if (left < 0) {
            left = 0;
        }
        if (left + scanWidth > croppedWidth) {
            left = croppedWidth - scanWidth;
        }

        if (scanHeight > croppedHeight) {
            scanHeight = croppedHeight;
        }
        if (top < 0) {
            top = 0;
        }
        if (top + scanHeight > croppedHeight) {
            top = croppedHeight - scanHeight;
        }

        rectOnImage = new Rect(
                left,
                top,
                left + scanWidth,
                top + scanHeight
        );

        // The drawn cutout uses the unpadded position and size scaled back to view pixels, clipped
        // to the scaled frame size rather than the view size.
        float l = cutoutLeft * scale;
        float t = cutoutTop * scale;
        float r = l + preferredWidth * scale;
        float b = t + preferredHeight * scale;

        if (l < 0) {
            l = 0;
        }

        if (r > resizedWidth) {
            r = resizedWidth;
        }

        if (t < 0) {
            t = 0;
        }

        if (b > resizedHeight) {
            b = resizedHeight;
        }

        rectOnVisibleView = new Rect();
        rectOnVisibleView.left = Math.round(l);
        rectOnVisibleView.top = Math.round(t);
        rectOnVisibleView.right = Math.round(r);
        rectOnVisibleView.bottom = Math.round(b);

        // Distance in view pixels from the drawn cutout's origin to the crop's scaled origin,
        // taken before mirroring.
        cutoutCropOffsetOnViewX = Math.round(rectOnImage.left * scale) - rectOnVisibleView.left;
        cutoutCropOffsetOnViewY = Math.round(rectOnImage.top * scale) - rectOnVisibleView.top;

        // Mirroring flips only the crop within the frame, e.g. frame width 1920 and crop 100..500
        // become 1420..1820; the view rectangle and offsets stay unmirrored.
        if (isPreviewHorizontallyMirrored || isPreviewVerticallyMirrored) {
            Rect mirrored = new Rect(rectOnImage.left, rectOnImage.top, rectOnImage.right, rectOnImage.bottom);
            if (isPreviewHorizontallyMirrored) {
                mirrored.left = (frameWidth - rectOnImage.right);
                mirrored.right = frameWidth - rectOnImage.left;
            }
            if (isPreviewVerticallyMirrored) {
                mirrored.top = frameHeight - rectOnImage.bottom;
                mirrored.bottom = frameHeight - rectOnImage.top;
            }
            rectOnImage = mirrored;
        }
    }

    public CutoutConfig getCutoutConfig() {
        return cutoutConfig;
    }

    public int getCutoutCropOffsetOnViewX() {
        return cutoutCropOffsetOnViewX;
    }

    public int getCutoutCropOffsetOnViewY() {
        return cutoutCropOffsetOnViewY;
    }

    /**
     * Stays 0 until calcCutOutAndImageCropBounds has passed its size check.
     */
    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }
}
