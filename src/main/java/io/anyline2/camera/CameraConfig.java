/*
 * Configs are built in two ways. fromScanViewCameraConfig turns the JSON camera config into a
 * preferred config and keeps the field defaults wherever a value is missing. The public
 * constructor copies such a preferred config for the camera that was found, then derives the frame
 * size and the view scale from it. compareForCameraReOpen checks two configs for differences in
 * the settings that are applied when the camera is bound. After construction, only the frame size,
 * scale, restrict-ratio flag and controller strategy can change, each through its own method.
 */
package io.anyline2.camera;

import android.content.Context;

import io.anyline.plugin.config.ScanViewConfiguration;

import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The camera settings in effect: taken from the scan view's camera config, and, once a device
 * camera is chosen, completed with the frame size and the scale of the frame to the view.
 */
public class CameraConfig {

    /**
     * Back camera unless the JSON names a default camera.
     */
    private CameraFeatures.LensFacing lensFacing = CameraFeatures.LensFacing.BACK;
    /**
     * Null when the JSON has no fallback list; an empty list gives an empty set, which
     * compareForCameraReOpen treats as different from null.
     */
    private EnumSet<CameraFeatures.LensFacing> fallbackLensFacings;
    private boolean zoomGestureEnabled;
    /**
     * On unless the JSON sets it to false explicitly; null keeps it on.
     */
    private boolean tapToFocusEnabled = true;
    /**
     * Milliseconds; stays 5000 when the JSON gives no value.
     */
    private int tapToFocusTimeoutMs = 5000;
    private boolean flipFramesLeftRightEnabled;
    private boolean flipFramesTopBottomEnabled;
    /**
     * This and the next three zoom and focal values are 0 when unset, through valueOf(Double).
     */
    private double focalLength;
    private double zoomRatio;
    private double maxZoomRatio;
    private double maxFocalLength;
    /**
     * Width by height; 1920x1080 unless the JSON gives a resolution of the form digits followed by
     * "p".
     */
    private CameraSize previewSize = new CameraSize(1920, 1080);
    /**
     * Null until the camera constructor or setFrameSize sets it; updateScale does nothing while it
     * is null.
     */
    private CameraSize frameSize;
    /**
     * Factor from frame pixels to view pixels; stays 1 until a usable frame size is present when
     * updateScale runs.
     */
    private float scale = 1f;
    /**
     * Not read from the JSON config; false unless it is set through the setter or copied from a
     * preferred config.
     */
    private boolean restrictPreviewRatios;
    /**
     * Not read from the JSON config either; CAMERA_X unless it is set or copied.
     */
    private CameraControllerStrategy cameraControllerStrategy = CameraControllerStrategy.CAMERA_X;

    /**
     * Used by fromScanViewCameraConfig, so a preferred config starts from the field defaults
     * above.
     */
    private CameraConfig() {
    }

    /**
     * The settings of the preferred config for the camera found, with the frame size from the
     * preview size and the scale for the view size.
     */
    public CameraConfig(Context context, CameraConfig preferred, CameraFeatures cameraFeatures, int viewWidth, int viewHeight) {
        // The facing of the camera that was found wins; the preferred facing is used only when no
        // features are given.
        this.lensFacing = cameraFeatures != null ? cameraFeatures.getLensFacing() : preferred.lensFacing;
        // The same EnumSet object as in the preferred config, so a change to one set shows in both
        // configs.
        this.fallbackLensFacings = preferred.fallbackLensFacings;
        this.zoomGestureEnabled = preferred.zoomGestureEnabled;
        this.tapToFocusEnabled = preferred.tapToFocusEnabled;
        this.tapToFocusTimeoutMs = preferred.tapToFocusTimeoutMs;
        this.flipFramesLeftRightEnabled = preferred.flipFramesLeftRightEnabled;
        this.flipFramesTopBottomEnabled = preferred.flipFramesTopBottomEnabled;
        this.focalLength = preferred.focalLength;
        this.zoomRatio = preferred.zoomRatio;
        this.maxZoomRatio = preferred.maxZoomRatio;
        this.maxFocalLength = preferred.maxFocalLength;
        // The same CameraSize object as in the preferred config.
        this.previewSize = preferred.previewSize;
        this.restrictPreviewRatios = preferred.restrictPreviewRatios;
        this.cameraControllerStrategy = preferred.cameraControllerStrategy;
        // The frame size must be set before updateScale, which returns early while it is null.
        setFrameSize(new CameraSize(previewSize.toSizeUsingDeviceOrientation(context)));
        updateScale(context, viewWidth, viewHeight);
    }

    /**
     * Missing JSON values keep the defaults above. A camera name is matched by upper-casing it, so
     * "back" gives BACK, and a name with no matching constant makes valueOf throw
     * IllegalArgumentException.
     */
    public static CameraConfig fromScanViewCameraConfig(ScanViewConfiguration scanViewConfiguration, io.anyline.plugin.config.CameraConfig cameraConfig) {
        CameraConfig config = new CameraConfig();
        if (cameraConfig.getDefaultCamera() != null) {
            config.lensFacing = lensFacingOf(cameraConfig.getDefaultCamera());
        }
        List<String> fallbackCameras = cameraConfig.getFallbackCameras();
        if (fallbackCameras != null) {
            // A fresh set for each config; duplicate names in the list collapse into one entry.
            config.fallbackLensFacings = EnumSet.noneOf(CameraFeatures.LensFacing.class);
            for (String camera : fallbackCameras) {
                config.fallbackLensFacings.add(lensFacingOf(camera));
            }
        }
        // Off unless true is given; null counts as false.
        config.zoomGestureEnabled = Boolean.TRUE.equals(cameraConfig.getZoomGesture());
        config.tapToFocusEnabled = !Boolean.FALSE.equals(cameraConfig.getEnableTapToFocus());
        // Auto-unboxed only after the null check, so a missing value cannot cause a
        // NullPointerException.
        if (cameraConfig.getTapToFocusTimeoutMs() != null) {
            config.tapToFocusTimeoutMs = cameraConfig.getTapToFocusTimeoutMs();
        }
        config.flipFramesLeftRightEnabled = Boolean.TRUE.equals(cameraConfig.getEnableFlipFramesLeftRight());
        config.flipFramesTopBottomEnabled = Boolean.TRUE.equals(cameraConfig.getEnableFlipFramesTopBottom());
        config.focalLength = valueOf(cameraConfig.getFocalLength());
        config.zoomRatio = valueOf(cameraConfig.getZoomRatio());
        config.maxZoomRatio = valueOf(cameraConfig.getMaxZoomRatio());
        config.maxFocalLength = valueOf(cameraConfig.getMaxFocalLength());
        config.previewSize = previewSizeOf(cameraConfig.getCaptureResolution());
        return config;
    }

    private static CameraFeatures.LensFacing lensFacingOf(String camera) {
        return CameraFeatures.LensFacing.valueOf(camera.toUpperCase(Locale.ROOT));
    }

    private static double valueOf(Double value) {
        return value != null ? value : 0.0;
    }

    /**
     * "720p", "1080p", ... give a 16:9 size of that height; anything else gives 1080p.
     */
    private static CameraSize previewSizeOf(String captureResolution) {
        if (captureResolution != null && captureResolution.matches("\\d+p")) {
            // Strips the trailing p, so "720p" gives 720; a run of digits too long for an int
            // makes parseInt throw NumberFormatException.
            int height = Integer.parseInt(captureResolution.substring(0, captureResolution.length() - 1));
            // Integer division: 720 gives 1280x720 and 1440 gives 2560x1440, a height not
            // divisible by 9 rounds down (500 gives 888x500), and "0p" gives 0x0, which
            // updateScale later skips.
            return new CameraSize(height * 16 / 9, height);
        }
        return new CameraSize(1920, 1080);
    }

    /**
     * True when the other config differs in a setting that is applied when the camera is bound.
     */
    public boolean compareForCameraReOpen(CameraConfig other) {
        // Doubles are compared with !=, so any change in value counts. The flip flags,
        // tap-to-focus timeout, restrict-ratio flag, frame size and scale are not compared.
        return lensFacing != other.lensFacing
                || !Objects.equals(fallbackLensFacings, other.fallbackLensFacings)
                || previewSize.getWidth() != other.previewSize.getWidth()
                || previewSize.getHeight() != other.previewSize.getHeight()
                || zoomGestureEnabled != other.zoomGestureEnabled
                || tapToFocusEnabled != other.tapToFocusEnabled
                || focalLength != other.focalLength
                || zoomRatio != other.zoomRatio
                || maxZoomRatio != other.maxZoomRatio
                || maxFocalLength != other.maxFocalLength
                || cameraControllerStrategy != other.cameraControllerStrategy;
    }

    /**
     * The preview fills the view (centre crop), so the frame is scaled by the larger factor.
     */
    public void updateScale(Context context, int viewWidth, int viewHeight) {
        // Avoids dividing by zero and returns when no frame size is known yet; the previous scale
        // is kept.
        if (frameSize == null || frameSize.getWidth() == 0 || frameSize.getHeight() == 0) {
            return;
        }
        // Example: a 1080x2340 view and a 1080x1920 frame give max(1.0, 1.21875) = 1.21875, so the
        // scaled frame fills the view's height and its 1316-pixel width is cropped to 1080.
        scale = Math.max((float) viewWidth / frameSize.getWidth(), (float) viewHeight / frameSize.getHeight());
    }

    /**
     * Does not recompute the scale; call updateScale afterwards so the scale matches the new size.
     */
    public void setFrameSize(CameraSize frameSize) {
        this.frameSize = frameSize;
    }

    public CameraSize getFrameSize() {
        return frameSize;
    }

    public float getScale() {
        return scale;
    }

    public CameraSize getPreviewSize() {
        return previewSize;
    }

    public CameraFeatures.LensFacing getLensFacing() {
        return lensFacing;
    }

    public EnumSet<CameraFeatures.LensFacing> getFallbackLensFacings() {
        return fallbackLensFacings;
    }

    public boolean getRestrictPreviewRatios() {
        return restrictPreviewRatios;
    }

    public void setRestrictPreviewRatios(boolean restrictPreviewRatios) {
        this.restrictPreviewRatios = restrictPreviewRatios;
    }

    public void setCameraControllerStrategy(CameraControllerStrategy cameraControllerStrategy) {
        this.cameraControllerStrategy = cameraControllerStrategy;
    }

    public boolean isZoomGestureEnabled() {
        return zoomGestureEnabled;
    }

    /**
     * Reads the same flag as isTapToFocusEnabled.
     */
    public boolean isFocusOnTouchEnabled() {
        return tapToFocusEnabled;
    }

    public boolean isTapToFocusEnabled() {
        return tapToFocusEnabled;
    }

    /**
     * This getter and the next two return true regardless of any field.
     */
    public boolean isFocusModeAuto() {
        return true;
    }

    public boolean isAutoExposureRegionEnabled() {
        return true;
    }

    public boolean isFocusRegionEnabled() {
        return true;
    }

    public boolean isFlipFramesLeftRightEnabled() {
        return flipFramesLeftRightEnabled;
    }

    public boolean isFlipFramesTopBottomEnabled() {
        return flipFramesTopBottomEnabled;
    }

    public int getTapToFocusTimeoutMs() {
        return tapToFocusTimeoutMs;
    }

    public double getFocalLength() {
        return focalLength;
    }

    public double getZoomRatio() {
        return zoomRatio;
    }

    public double getMaxZoomRatio() {
        return maxZoomRatio;
    }

    public double getMaxFocalLength() {
        return maxFocalLength;
    }
}
