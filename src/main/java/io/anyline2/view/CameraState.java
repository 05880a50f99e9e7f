package io.anyline2.view;

import io.anyline2.camera.CameraController;

/**
 * The scan view's camera: not ready yet, ready with its controller, or failed to open.
 */
public sealed interface CameraState {

    record Ready(CameraController cameraController) implements CameraState {
    }

    record NotReady(CameraPermissionState cameraPermissionState) implements CameraState {
    }

    /**
     * Keeps the permission state next to the exception that kept the camera from opening.
     */
    record Error(CameraPermissionState cameraPermissionState, Exception exception) implements CameraState {
    }
}
