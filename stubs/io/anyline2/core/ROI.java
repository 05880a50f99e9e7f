// Stand-in for the anylineCore library's region of interest (the native library cannot be had):
// a rectangle in image pixels.
package io.anyline2.core;

public class ROI {

    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public ROI(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
