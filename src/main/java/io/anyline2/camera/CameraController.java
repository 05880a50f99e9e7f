/*
 * Subclasses implement the camera-specific open, release, touch, focus, zoom and flash calls. This
 * base holds the preferred config given at construction, the config in effect, the listeners and
 * the preview view. After a subclass opens a camera, it calls reportCameraOpened, which notifies
 * the controller listener and then the open listener with the preview view's current size;
 * failures go through reportCameraError. The frame size getters read the config in effect and
 * return 0 while there is none.
 */
package io.anyline2.camera;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Opens and releases a device camera, shows its preview in {@link #previewView} and hands its
 * frames to the {@link ImageListener}; zoom, focus and torch go through it.
 */
public abstract class CameraController {

    public interface CameraControllerListener {
        void onCameraOpened();

        void onPreviewSizeChanged(int width, int height);
    }

    /**
     * The config asked for; cameraConfig holds the config in effect for the opened camera, and
     * this base class never assigns it.
     */
    protected CameraConfig preferredCameraConfig;
    protected CameraConfig cameraConfig;
    protected CameraFeatures cameraFeatures;
    protected View previewView;
    protected ImageListener imageListener;
    protected CameraControllerListener cameraControllerListener;
    protected double currentZoomLevel = 1.0;
    /**
     * Private, so subclasses reach it only through reportCameraOpened and reportCameraError.
     */
    private CameraOpenListener cameraOpenListener;

    public CameraController(CameraConfig preferredCameraConfig) {
        this.preferredCameraConfig = preferredCameraConfig;
    }

    public abstract void openCameraInBackground();

    public abstract boolean openCameraInBackgroundSuccessfully();

    public abstract void releaseCamera();

    public abstract void releaseCameraAndPreview();

    public abstract void releaseCameraInBackground();

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract void callAutoFocus();

    public abstract void setFocusRegionToCutouts(Context context, List<Rect> cutoutRectList);

    public abstract void setFlashOn(boolean isOn);

    public abstract CameraFeatures.LensFacing getCameraLensFacing();

    public abstract void setupZoomHandler(View view);

    public abstract void setFocalLength(double focalLength);

    public abstract void setMaxFocalLength(double maxFocalLength);

    public abstract void setMaxZoomRatio(double maxZoomRatio);

    public abstract double getZoomRatio();

    public abstract void setZoomRatio(double zoomRatio);

    public abstract double getCurrentFocalLength();

    public abstract CameraOrientation getCameraOrientation();

    /**
     * The configured focal length (0 when none is set).
     */
    public double getFocalLength() {
        // Reads the config in effect, so cameraConfig must be set first, or this throws
        // NullPointerException.
        return cameraConfig.getFocalLength();
    }

    /**
     * Both listeners are optional. The open listener gets the preview view's size at call time, so
     * previewView must be non-null whenever an open listener is set.
     */
    protected void reportCameraOpened() {
        if (cameraControllerListener != null) {
            cameraControllerListener.onCameraOpened();
        }
        if (cameraOpenListener != null) {
            cameraOpenListener.onCameraOpened(this, previewView.getWidth(), previewView.getHeight());
        }
    }

    /**
     * Only the open listener hears of errors; the controller listener has no error callback.
     */
    protected void reportCameraError(Exception e) {
        if (cameraOpenListener != null) {
            cameraOpenListener.onCameraError(e);
        }
    }

    public void setCameraControllerListener(CameraControllerListener cameraControllerListener) {
        this.cameraControllerListener = cameraControllerListener;
    }

    public void setCameraOpenListener(CameraOpenListener cameraOpenListener) {
        this.cameraOpenListener = cameraOpenListener;
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
    }

    public View getPreviewView() {
        return previewView;
    }

    public CameraConfig getPreferredCameraConfig() {
        return preferredCameraConfig;
    }

    /**
     * Leaves cameraConfig, the config in effect, unchanged.
     */
    public void setPreferredCameraConfig(CameraConfig preferredCameraConfig) {
        this.preferredCameraConfig = preferredCameraConfig;
    }

    public CameraConfig getCameraConfig() {
        return cameraConfig;
    }

    /**
     * The front camera's preview is shown mirrored left to right.
     */
    public boolean isPreviewHorizontallyMirrored() {
        return getCameraLensFacing() == CameraFeatures.LensFacing.FRONT;
    }

    /**
     * Never mirrored vertically, whichever camera is in use.
     */
    public boolean isPreviewVerticallyMirrored() {
        return false;
    }

    /**
     * 0 while no config is in effect; otherwise the config must have a frame size set, and the
     * same holds for the height getter below.
     */
    public int getFrameWidth() {
        return cameraConfig != null ? cameraConfig.getFrameSize().getWidth() : 0;
    }

    public int getFrameHeight() {
        return cameraConfig != null ? cameraConfig.getFrameSize().getHeight() : 0;
    }
}
