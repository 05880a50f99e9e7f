package io.anyline2.camera;

import android.content.Context;
import android.util.Size;

import io.anyline2.util.DimensUtil;

/**
 * A camera frame or preview size.
 */
public class CameraSize {

    private final int width;
    private final int height;

    public CameraSize(Size size) {
        this(size.getWidth(), size.getHeight());
    }

    public CameraSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Sensor sizes are landscape; in portrait width and height are swapped.
     */
    public Size toSizeUsingDeviceOrientation(Context context) {
        // Example: a 1920 x 1080 frame gives a 1080 x 1920 Size in portrait. The stored width and
        // height are never changed.
        if (DimensUtil.isOrientationPortrait(context)) {
            return new Size(height, width);
        }
        return new Size(width, height);
    }
}
