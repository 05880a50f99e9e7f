// Stand-in for the anylineCore library's image buffer (the native library cannot be had): pixel
// bytes with their format, size and row stride.
package io.anyline2.core;

public class AnylineImage {

    /** RGBA: four bytes per pixel in R, G, B, A order. GRAY: one luminance byte per pixel. */
    public enum ColorFormat {
        RGBA,
        GRAY
    }

    private final byte[] data;
    private final ColorFormat colorFormat;
    private final int width;
    private final int height;
    private final int stride;

    public AnylineImage(byte[] data, ColorFormat colorFormat, int width, int height, int stride) {
        this.data = data;
        this.colorFormat = colorFormat;
        this.width = width;
        this.height = height;
        this.stride = stride;
    }

    public byte[] getData() {
        return data;
    }

    public ColorFormat getColorFormat() {
        return colorFormat;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getStride() {
        return stride;
    }
}
