/*
 * Maps an Android Surface rotation constant to a frame rotation. NONE is the result for any value
 * outside the four Surface constants.
 */
package io.anyline2.camera;

import android.view.Surface;

/**
 * Rotation of the camera frames, from the Surface rotation they are taken with.
 */
public enum CameraOrientation {
    NONE,
    ROTATION_0,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270;

    public static CameraOrientation fromSurfaceRotation(int surfaceRotation) {
        switch (surfaceRotation) {
            case Surface.ROTATION_0:
                return ROTATION_0;
            case Surface.ROTATION_90:
                return ROTATION_90;
            case Surface.ROTATION_180:
                return ROTATION_180;
            case Surface.ROTATION_270:
                return ROTATION_270;
            default:
                // For example, 4 or -1 is not a Surface constant, so it gives NONE.
                return NONE;
        }
    }
}
