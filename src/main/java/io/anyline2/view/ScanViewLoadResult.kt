package io.anyline2.view

import io.anyline2.init.SdkInitializationState

/**
 * What the scan view's load listener gets once: loaded, or failed with the SDK and camera
 * permission states at that moment.
 */
sealed class ScanViewLoadResult {
    object Succeeded : ScanViewLoadResult()

    /**
     * Both states and the exception are nullable. Read whichever is set.
     */
    class Failed(
        val sdkInitializationState: SdkInitializationState?,
        val cameraPermissionState: CameraPermissionState?,
        val exception: Exception?
    ) : ScanViewLoadResult()
}
