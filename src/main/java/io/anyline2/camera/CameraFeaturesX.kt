package io.anyline2.camera

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Build
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraProvider
import androidx.camera.core.CameraSelector
import java.util.AbstractMap
import java.util.EnumSet

/**
 * Extends/adapts [CameraFeatures2] so it works with CameraX
 *
 * Provides additional CameraX camera find and query logic
 */
@ExperimentalCamera2Interop
@SuppressLint("RestrictedApi")
class CameraFeaturesX(cameraInfo: CameraInfo) : CameraFeatures2(
    Camera2CameraInfo.extractCameraCharacteristics(cameraInfo)
) {

    data class CameraSelectorWithFeatures(
        val cameraSelector: CameraSelector,
        val cameraFeatures: CameraFeatures2,
        val lensFacing: Int
    )

    companion object {
        /**
         * Find the best available [CameraSelector] matching the requested [CameraFeatures.LensFacing].
         * How it matches the LensFacing follows these steps:
         * 1. Try to find a matching camera for the requested [preferredLensFacing]
         * 2. Try to find any of the LensFacing present at [fallbackLensFacings]
         *
         * Returns the matching [CameraSelectorWithFeatures] describing the best match or `null` if nothing found.
         */
        fun findDesiredCamera(
            context: Context,
            cameraProvider: CameraProvider,
            preferredLensFacing: CameraFeatures.LensFacing,
            fallbackLensFacings: EnumSet<CameraFeatures.LensFacing>?
        ): CameraSelectorWithFeatures? {
            val cameraManager =
                context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

            // Holds information about the camera to find.
            // This is implemented as a list of LensFacings describing the order they are tried to search for.
            // First element of this list holds the most preferred LensFacing to search for
            val lensFacingsToSearch = mutableListOf(preferredLensFacing)
            if (fallbackLensFacings != null) {
                // EnumSet iterates in enum declaration order, so fallbacks are tried in that order
                // rather than the order the caller listed them. A fallback equal to the preferred
                // facing is just checked twice.
                lensFacingsToSearch.addAll(fallbackLensFacings)
            }

            // At this point we know exactly the type of LensFacing we want to find, but we still do not
            // know the exact camera "id" of that LensFacing, since some of those LensFacing might return
            // logical cameras that combine more than a physical camera.
            // The following for-each block breaks down those logical cameras, if possible, to the
            // underlying physical camera(s).

            lensFacingsToSearch.toList().forEach { lensFacing ->
                for (availableCameraInfo in cameraProvider.availableCameraInfos) {
                    val camera2CameraInfo =
                        Camera2CameraInfo.from(availableCameraInfo)
                    val cameraCharacteristics =
                        cameraManager.getCameraCharacteristics(
                            camera2CameraInfo.cameraId
                        )

                    // Physical camera ids only exist from API 28 (P); below that every camera is
                    // treated as having none.
                    val physicalCameraIds: List<String> =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                            cameraCharacteristics.physicalCameraIds.toList() else emptyList()
                    val hasPhysicalCameras = physicalCameraIds.isNotEmpty()

                    val cameraInfosWithFeatures = mutableListOf<Map.Entry<CameraInfo, CameraFeatures2>>()

                    if (hasPhysicalCameras) {
                        // Each physical camera is queried in list order, all under the same logical
                        // camera, so the first one of the requested facing wins.
                        for (physicalCameraId in physicalCameraIds) {
                            val physicalCameraCharacteristics =
                                cameraManager.getCameraCharacteristics(physicalCameraId)

                            // the features are read from the physical camera's CameraCharacteristics,
                            // but stored under the CameraInfo of the logical camera (gotten from CameraProvider).
                            cameraInfosWithFeatures += AbstractMap.SimpleEntry(
                                availableCameraInfo, CameraFeatures2(physicalCameraCharacteristics))
                        }
                    } else {
                        // Without physical cameras, features come from the CameraX info itself via
                        // the class's own constructor.
                        cameraInfosWithFeatures += AbstractMap.SimpleEntry(
                            availableCameraInfo, CameraFeaturesX(availableCameraInfo))
                    }

                    for (cameraInfoWithFeaturesToQuery in cameraInfosWithFeatures) {
                        // this camera is the facing type we are looking for
                        if (cameraInfoWithFeaturesToQuery.value.lensFacing == lensFacing) {
                            // found it, create the CameraSelector matching the requested LensFacing

                            val lensFacingX =
                                cameraInfoWithFeaturesToQuery.value.lensFacing.toCameraX()

                            // Returning here ends both loops, so the first lens facing in search
                            // order that matches wins; later fallbacks are never tried once one
                            // matches.
                            return CameraSelectorWithFeatures(
                                CameraSelector.Builder()
                                    .apply {
                                        this.requireLensFacing(lensFacingX)
                                        // The filter pins the selector to this one logical camera;
                                        // without it, requireLensFacing alone could pick another
                                        // camera with the same facing.
                                        if (hasPhysicalCameras) {
                                            // for logical cameras that have physical cameras the selector is
                                            // restricted to the camera info the requested LensFacing was found on.
                                            addCameraFilter {
                                                listOf(cameraInfoWithFeaturesToQuery.key)
                                            }
                                        }
                                    }
                                    .build(),
                                cameraInfoWithFeaturesToQuery.value,
                                lensFacingX
                            )

                        }
                    }
                }
            }

            // Null when no available camera matches the preferred facing or any fallback,
            // including when no cameras are available.
            return null
        }
    }

}
