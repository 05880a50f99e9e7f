/*
 * Hands out the process-wide CameraX camera provider and a single-thread executor for frame
 * analysis. getInstance configures CameraX with the Camera2 default config only on its first call.
 * @Synchronized stops two threads from both seeing configured as false.
 */
package io.anyline2.di.camera

import android.content.Context
import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ExperimentalCameraProviderConfiguration
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The CameraX camera provider, configured once with the Camera2 implementation, and the
 * executors the frame analyzer runs on.
 */
object CameraXProvider {

    private var configured = false

    @JvmStatic
    @ExperimentalCameraProviderConfiguration
    @Synchronized
    fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> {
        if (!configured) {
            ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
            configured = true
        }
        return ProcessCameraProvider.getInstance(context)
    }

    @JvmStatic
    fun provideAnalyzerExecutorService(): ExecutorService = Executors.newSingleThreadExecutor()
}
