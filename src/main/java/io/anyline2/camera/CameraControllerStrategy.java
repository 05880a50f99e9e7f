package io.anyline2.camera;

import io.anyline2.sdk.ScanViewAttributes;
import io.anyline2.sdk.ScanViewConfigHolder;

/**
 * Which camera controller drives the camera. Only the CameraX controller exists, so every
 * config and attribute set gets it.
 */
public enum CameraControllerStrategy {
    CAMERA_X;

    /**
     * Both arguments are ignored. The result is CAMERA_X whatever the config or attributes say.
     */
    public static CameraControllerStrategy fromScanViewConfigHolder(ScanViewConfigHolder scanViewConfigHolder, ScanViewAttributes scanViewAttributes) {
        return CAMERA_X;
    }
}
