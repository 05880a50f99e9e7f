package io.anyline2.image;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import io.anyline2.core.AnylineException;
import io.anyline2.model.AnylineArgbImage;

/**
 * The SDK's image handle: packed pixel rows (RGBA, or one byte per pixel for grey) together with
 * the engine image built from them, which is what a scan controller processes.
 */
public class AnylineImage {

    private byte[] data;
    private final io.anyline2.core.AnylineImage.ColorFormat format;
    private int width;
    private int height;
    private int stride;
    private io.anyline2.core.AnylineImage coreImage;

    public AnylineImage(Bitmap bitmap) throws AnylineException {
        // Bitmaps that are not ARGB_8888 are converted first. The stride is width * 4, with rows
        // packed and no padding.
        this(AnylineArgbImage.Companion.bitmapToARGBByteArray(
                        bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false)),
                io.anyline2.core.AnylineImage.ColorFormat.RGBA, bitmap.getWidth(), bitmap.getHeight(), bitmap.getWidth() * 4);
    }

    public AnylineImage(byte[] data, io.anyline2.core.AnylineImage.ColorFormat format, int width, int height, int stride) {
        this.data = data;
        this.format = format;
        this.width = width;
        this.height = height;
        this.stride = stride;
        // Built at once, and rebuilt by rotate and flip, so the core image always matches the
        // current pixels.
        this.coreImage = new io.anyline2.core.AnylineImage(data, format, width, height, stride);
    }

    public io.anyline2.core.AnylineImage getCoreImage() {
        return coreImage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * An ARGB_8888 copy of the pixels; grey pixels become opaque grey.
     */
    public Bitmap getBitmap() {
        // Bytes per pixel come from stride / width, so rows must be unpadded: 1 is grey, 3 is RGB,
        // 4 is RGBA. Example: width 100 and stride 400 give 4.
        int bpp = stride / width;
        byte[] rgba = new byte[width * height * 4];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int src = y * stride + x * bpp;
                int dst = (y * width + x) * 4;
                if (bpp >= 3) {
                    rgba[dst] = data[src];
                    rgba[dst + 1] = data[src + 1];
                    rgba[dst + 2] = data[src + 2];
                    // Three-byte pixels get opaque alpha.
                    rgba[dst + 3] = bpp == 4 ? data[src + 3] : (byte) 0xFF;
                } else {
                    rgba[dst] = rgba[dst + 1] = rgba[dst + 2] = data[src];
                    rgba[dst + 3] = (byte) 0xFF;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // For ARGB_8888, copyPixelsFromBuffer reads bytes in R, G, B, A order, which is the layout
        // built above.
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));
        return bitmap;
    }

    /**
     * Turns the image clockwise by a multiple of 90 degrees.
     */
    public void rotate(int degrees) {
        // Any multiple of 90 is brought to 0–3 turns: -90 gives 3 and 450 gives 1. Other values
        // are truncated first, so 100 gives 1.
        int turns = ((degrees / 90) % 4 + 4) % 4;
        for (int t = 0; t < turns; t++) {
            // Recomputed on each turn. After the first turn the stride is width * bpp.
            int bpp = stride / width;
            byte[] out = new byte[width * height * bpp];
            // pixel (x, y) goes to (height - 1 - y, x) of the turned image, whose rows are height wide
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Example: in a 3 x 2 image, pixel (0, 0) lands at column 1 of row 0 of the 2
                    // x 3 result.
                    System.arraycopy(data, y * stride + x * bpp, out, (x * height + (height - 1 - y)) * bpp, bpp);
                }
            }
            int w = width;
            width = height;
            height = w;
            stride = width * bpp;
            data = out;
        }
        // The core image is rebuilt even for zero turns.
        coreImage = new io.anyline2.core.AnylineImage(data, format, width, height, stride);
    }

    public void flip(boolean leftRight, boolean topBottom) {
        // A copy is made even when both flags are false, so the result is always tightly packed.
        int bpp = stride / width;
        byte[] out = new byte[width * height * bpp];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sx = leftRight ? width - 1 - x : x;
                int sy = topBottom ? height - 1 - y : y;
                System.arraycopy(data, sy * stride + sx * bpp, out, (y * width + x) * bpp, bpp);
            }
        }
        // The output rows are unpadded, so the stride becomes width * bpp.
        stride = width * bpp;
        data = out;
        coreImage = new io.anyline2.core.AnylineImage(data, format, width, height, stride);
    }

    /**
     * Drops the pixels; the image must not be used afterwards.
     */
    public void release() {
        // After this, getCoreImage returns null, and getBitmap, rotate and flip fail on the null
        // array.
        data = null;
        coreImage = null;
    }
}
