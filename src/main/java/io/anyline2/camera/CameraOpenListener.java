package io.anyline2.camera;

/**
 * Told once the camera is open (with the preview size) or when opening fails.
 */
public interface CameraOpenListener {

    void onCameraOpened(CameraController cameraController, int previewWidth, int previewHeight);

    /**
     * Called in place of onCameraOpened when the camera could not be opened.
     */
    void onCameraError(Exception e);
}
