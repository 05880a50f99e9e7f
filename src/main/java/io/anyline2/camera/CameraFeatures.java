/*
 * Describes a device camera by which way its lens faces. Subclasses set lensFacing from their
 * camera source, and toCameraX turns it into the matching CameraX selector constant.
 */
package io.anyline2.camera;

import androidx.camera.core.CameraSelector;

/**
 * What a device camera offers.
 */
public abstract class CameraFeatures {

    public enum LensFacing {
        BACK,
        FRONT,
        EXTERNAL,
        UNDEFINED;

        /**
         * The CameraX lens facing constant (CameraSelector.LENS_FACING_*).
         */
        public int toCameraX() {
            switch (this) {
                case BACK:
                    return CameraSelector.LENS_FACING_BACK;
                case FRONT:
                    return CameraSelector.LENS_FACING_FRONT;
                case EXTERNAL:
                    return CameraSelector.LENS_FACING_EXTERNAL;
                default:
                    // UNDEFINED lands here as the unknown facing, so every value maps to some
                    // constant.
                    return CameraSelector.LENS_FACING_UNKNOWN;
            }
        }
    }

    /**
     * Stays UNDEFINED until a subclass constructor sets it.
     */
    protected LensFacing lensFacing = LensFacing.UNDEFINED;

    public LensFacing getLensFacing() {
        return lensFacing;
    }
}
