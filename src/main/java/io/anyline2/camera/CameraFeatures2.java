/*
 * Reads the lens facing, maximum digital zoom, focal lengths and sensor physical size from camera2
 * characteristics once, in the constructor. The getters then return these values unchanged. A
 * missing zoom or sensor size gets a fixed default rather than null.
 */
package io.anyline2.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.util.SizeF;

/**
 * Camera features read from the camera2 characteristics.
 */
public class CameraFeatures2 extends CameraFeatures {

    private final float maxDigitalZoom;
    private final float[] focalLengths;
    private final SizeF sensorPhysicalSize;

    public CameraFeatures2(CameraCharacteristics characteristics) {
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        // Characteristics without LENS_FACING give null here, so the facing stays UNDEFINED.
        if (facing == null) {
            lensFacing = LensFacing.UNDEFINED;
        } else if (facing == CameraMetadata.LENS_FACING_BACK) {
            lensFacing = LensFacing.BACK;
        } else if (facing == CameraMetadata.LENS_FACING_FRONT) {
            lensFacing = LensFacing.FRONT;
        } else {
            lensFacing = LensFacing.EXTERNAL;
        }
        Float zoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // Without this key the zoom is 1, which means no digital magnification.
        maxDigitalZoom = zoom != null ? zoom : 1f;
        // This has no default, so it is null when the key is absent.
        focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        SizeF size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        // An absent size becomes 0 by 0 instead of null.
        sensorPhysicalSize = size != null ? size : new SizeF(0f, 0f);
    }

    public float getMaxDigitalZoom() {
        return maxDigitalZoom;
    }

    public float[] getFocalLengths() {
        return focalLengths;
    }

    public SizeF getSensorPhysicalSize() {
        return sensorPhysicalSize;
    }
}
