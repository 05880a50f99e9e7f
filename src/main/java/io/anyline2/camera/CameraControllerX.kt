/*
 * Runs the camera through CameraX: it finds a camera that matches the preferred configuration,
 * binds a preview and an image-analysis use case to the lifecycle owner, and passes each analyzed
 * frame to the image listener as a YUV or ARGB image. Opening goes from openCameraInBackground or
 * openCameraInBackgroundSuccessfully to initCamera, which gets the provider and posts
 * bindCameraToPreview to the preview view, where the camera config, use cases, state observer and
 * zoom are set up. Touch events go through onTouchEvent to the scale and tap detectors, which call
 * zoom and startFocusMetering. The camera, imageAnalysis and analyzerExecutor fields are filled
 * during binding and read by the zoom, focus and torch methods. releaseCamera undoes the binding.
 */
package io.anyline2.camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.display.DisplayManager
import android.media.Image
import android.os.Build
import android.util.Size
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View

import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ExperimentalCameraProviderConfiguration
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import io.anyline2.di.camera.CameraXProvider
import io.anyline2.model.AbstractAnylineImage
import io.anyline2.model.AnylineArgbImage
import io.anyline2.model.AnylineYuvImage
import io.anyline2.util.DimensUtil

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The preferred config goes to the base class as given; the working cameraConfig is derived from
 * it later in bindCameraToPreview.
 */
class CameraControllerX(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    preferredCameraConfig: CameraConfig
) : CameraController(preferredCameraConfig) {

    //Camera Device
    private var preview: Preview? = null
    /**
     * Null until bindCameraToPreview builds it and again after releaseCamera; getCameraOrientation
     * returns NONE while it is null.
     */
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Assigned only after bindToLifecycle succeeds, so zoom, focus and torch calls do nothing
     * until the first bind completes.
     */
    internal var camera: Camera? = null
    private var processCameraProvider: ProcessCameraProvider? = null

    // last focal length scaled by the sensor diagonal
    private var physicalFocalLength: Float = 0F

    //Preview
    private var displayId: Int = -1
    /**
     * Overwritten with the lens facing of the camera that binding actually selects.
     */
    private var lensFacingMode: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Read once at construction, so the fixed front-camera rotations below do not follow later
     * orientation changes.
     */
    private val portrait = DimensUtil.isOrientationPortrait(context)
    /**
     * Also stores the same view in the base class previewView, so both names refer to one
     * PreviewView.
     */
    private val cameraXPreviewView = PreviewView(context).also { previewView = it }
    /**
     * Lazy, so the display service is looked up on first use; releaseCamera triggers that lookup
     * even if the camera was never opened.
     */
    private val displayManagerLazy = lazy { context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }
    private val displayManager by displayManagerLazy
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {

        }

        override fun onDisplayRemoved(displayId: Int) {

        }

        // Only the display recorded in initCamera is handled; it updates the analysis rotation so
        // frame rotationDegrees follow the device, while the preview's target rotation is left as
        // bound.
        override fun onDisplayChanged(displayId: Int) {
            cameraXPreviewView.display?.run {
                if (displayId == this@CameraControllerX.displayId) {
                    imageAnalysis?.targetRotation = rotation
                }
            }
        }
    }

    //Image Analyzing
    private var analyzerExecutor: ExecutorService? = null
    /**
     * A single analyzer instance serves every bind, so its bitmap buffer survives rebinding.
     */
    private val imageReceiverAnalyzer = ImageAnalyzer()

    //Focus
    private var cutoutRects: ArrayList<Rect> = arrayListOf()

    /**
     * Both detectors stay null when their gesture is disabled, and onTouchEvent skips null
     * detectors.
     */
    private var tapGestureDetector: GestureDetector? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null

    /**
     * Upper bound applied in zoom; null means no cap is applied here.
     */
    private var maxZoomRatio: Float? = null

    @ExperimentalCameraProviderConfiguration
    override fun openCameraInBackground() {
        // Exceptions from initCamera are reported instead of thrown; the camera itself is bound
        // later, when the posted block runs.
        lifecycleOwner.lifecycleScope.launch {
            try {
                initCamera()
            } catch (e: Exception) {
                reportCameraError(e)
            }
        }
    }

    @ExperimentalCameraProviderConfiguration
    override fun openCameraInBackgroundSuccessfully(): Boolean {
        var success = false
        // runBlocking holds the calling thread until the provider future resolves. success is true
        // once the provider is obtained and binding is posted, not once the camera is bound; it
        // stays false when initCamera throws.
        runBlocking {
            try {
                success = initCamera()
            } catch (e: Exception) {
                reportCameraError(e)
            }
        }
        return success
    }

    /**
     * Unbinds the use cases, then detaches the analyzer and shuts down its executor (shutdownNow
     * interrupts a running analysis). The camera and preview fields keep their last values.
     */
    override fun releaseCamera() {
        processCameraProvider?.unbindAll()
        imageAnalysis?.clearAnalyzer()
        imageAnalysis = null
        analyzerExecutor?.shutdownNow()
        analyzerExecutor = null
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun releaseCameraAndPreview() {
        releaseCamera()
    }

    override fun releaseCameraInBackground() {
        releaseCamera()
    }

    @ExperimentalCameraProviderConfiguration
    private suspend fun initCamera(): Boolean {
        // With a null handler, display callbacks arrive on the calling thread's looper. An empty
        // display list makes first() throw, which the callers report.
        displayManager.registerDisplayListener(displayListener, null)
        displayId = displayManager.displays.first().displayId

        // Suspends until the provider future completes; a failed future throws here.
        processCameraProvider = CameraXProvider.getInstance(context).await()
        // Binding is posted to the preview view so it runs on the main thread after the view is
        // attached. bindCameraToPreview reads previewView.width, height and display, which are
        // only meaningful once the view is laid out. Its failures (no camera found) are reported
        // like those of opening.
        previewView.post {
            try {
                bindCameraToPreview()
            } catch (e: Exception) {
                reportCameraError(e)
            }
        }

        // Always true once reached; errors from the posted binding are reported separately.
        return true
    }

    @ExperimentalCameraProviderConfiguration
    private fun bindCameraToPreview() {
        previewView.parent.requestLayout()
        analyzerExecutor = CameraXProvider.provideAnalyzerExecutorService()

        // Picks the closer of 4:3 and 16:9 to the screen's long/short ratio. For 2400x1080, the
        // ratio 2.22 is 0.89 from 4:3 and 0.44 from 16:9, so 16:9 is chosen; for 1280x960 the
        // ratio is exactly 4:3. Ties go to 4:3.
        val screenSize = Resources.getSystem().displayMetrics
        val width = max(screenSize.widthPixels, screenSize.heightPixels)
        val height = min(screenSize.widthPixels, screenSize.heightPixels)
        val ratio = width.toDouble() / height
        val aspectRatioStrategy =
            if (abs(ratio - 4.0 / 3.0) <= abs(ratio - 16.0 / 9.0)) AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
            else AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY

        // Throws when initCamera has not stored a provider; the post block reports it.
        val safeProcessCameraProvider = processCameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        // Set before CameraConfig is built from the preferred config below.
        preferredCameraConfig.restrictPreviewRatios = true
        //Find and set up wanted camera or if not available a camera that fits into the configs
        val preferredLensFacing = preferredCameraConfig.lensFacing
        val fallbackLensFacing = preferredCameraConfig.fallbackLensFacings
        // A null result throws, and the post block reports it as a camera error.
        val desiredCamera = CameraFeaturesX.findDesiredCamera(
            context,
            safeProcessCameraProvider,
            preferredLensFacing,
            fallbackLensFacing
        ) ?: throw Exception("No camera found meeting the requirements of defaultCamera or fallbackCameras")
        cameraFeatures = desiredCamera.cameraFeatures
        lensFacingMode = desiredCamera.lensFacing

        // Uses the preview's current size, which is 0x0 if the view has not been laid out yet.
        cameraConfig = CameraConfig(context, preferredCameraConfig, cameraFeatures, previewView.width, previewView.height)

        //Configure gesture
        val scaleListener = if(cameraConfig.isZoomGestureEnabled) cameraXPreviewView else null
        // The view is only tested for null; any non-null view enables pinch zoom.
        setupZoomHandler(scaleListener)

        //Configure Tap to focus
        val tapToFocusListener = if(cameraConfig.isFocusOnTouchEnabled && cameraConfig.isTapToFocusEnabled) cameraXPreviewView else null
        tapGestureDetector = tapToFocusListener?.let {
            GestureDetector(
                context, TapToFocusGestureListener()
            )
        }

        //Fixed rotation for front camera
        val displayRotation  =  if (lensFacingMode == CameraSelector.LENS_FACING_FRONT) {
            if (portrait) Surface.ROTATION_270 else Surface.ROTATION_0
        } else {
            previewView.display.rotation
        }

        // The same builder feeds preview and analysis, so both request the same aspect ratio and
        // target size; if the exact size is missing, the nearest larger size is tried before a
        // smaller one.
        val resolutionSelectorBuilder: ResolutionSelector.Builder =
            ResolutionSelector.Builder().apply {
                setAspectRatioStrategy(aspectRatioStrategy)
                setResolutionStrategy(
                    ResolutionStrategy(
                        Size(cameraConfig.previewSize.width, cameraConfig.previewSize.height),
                        ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
                    )
                )
            }

        preview = Preview
            .Builder()
            .setResolutionSelector(resolutionSelectorBuilder.build())
            .setTargetRotation(displayRotation)
            .build()

        // RGBA only when the listener asks for RGB; any other case, including no listener, gets
        // YUV.
        val analyzerFormat =
            if (imageListener?.outputImageConfig?.format is ImageReceiverConfigFormat.RGB) {
                ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888
            } else {
                ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888
            }

        //Front camera uses a fixed analyzer rotation
        val targetAnalyzerRotation = if (lensFacingMode == CameraSelector.LENS_FACING_FRONT) {
            if (portrait) {
                Surface.ROTATION_90
            } else {
                Surface.ROTATION_0
            }
        } else {
            displayRotation
        }
        // Set a few lines above, so this only throws if the executor provider returned null.
        val processingExecutor =
            analyzerExecutor ?: throw IllegalArgumentException("Analyzer executor must not be null.")

        imageAnalysis = ImageAnalysis.Builder()
            .apply {
                setOutputImageFormat(analyzerFormat)
                // Frames that arrive while analyze runs are dropped except the newest one.
                setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                setResolutionSelector(resolutionSelectorBuilder.build())
                setTargetRotation(targetAnalyzerRotation)
                // Only the front camera in landscape on API 23 or later has CameraX rotate the
                // output buffers.
                if (lensFacingMode == CameraSelector.LENS_FACING_FRONT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!portrait) {
                        setOutputImageRotationEnabled(true)
                    }
                }
            }
            .build()
            .apply { setAnalyzer(processingExecutor, imageReceiverAnalyzer) }

        // Clears use cases from a previous bind before binding the new pair.
        safeProcessCameraProvider.unbindAll()

        // Remove all observers linked to the previous camera
        camera?.cameraInfo?.run {
            zoomState.removeObservers(lifecycleOwner)
            cameraState.removeObservers(lifecycleOwner)
        }

        // Bind camera and use cases
        val cam = safeProcessCameraProvider.bindToLifecycle(
            lifecycleOwner,
            desiredCamera.cameraSelector,
            preview, imageAnalysis
        )

        // Support for FIT_CENTER for front camera
        if (lensFacingMode == CameraSelector.LENS_FACING_FRONT) {
            cameraXPreviewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            cameraXPreviewView.scaleType = PreviewView.ScaleType.FIT_CENTER
        }

        preview?.setSurfaceProvider(cameraXPreviewView.surfaceProvider)

        // From here on, camera state changes report opened and error events.
        cam.cameraInfo.cameraState.observe(lifecycleOwner, cameraStateObserver)
        // The bound analysis resolution, turned to device orientation, becomes the frame size; the
        // scale is recomputed and the listener is given the preview size. This is skipped when no
        // resolution is attached.
        imageAnalysis?.attachedSurfaceResolution?.let { correctSize ->
            val frameSize = CameraSize(correctSize).toSizeUsingDeviceOrientation(context)
            cameraConfig.setFrameSize(CameraSize(frameSize))
            cameraConfig.updateScale(context, previewView.width, previewView.height)

            cameraControllerListener?.onPreviewSizeChanged(previewView.width, previewView.height)
        }

        // Until this line, zoom and focus calls still act on the previous camera.
        camera = cam

        //Physical sensor size
        (cameraFeatures as? CameraFeatures2)?.run {
            // Get the sensor physical size (diagonal)
            focalLengths?.let {
                // Sensor diagonal times the last focal length. For example, a 6.4 x 4.8 sensor has
                // a diagonal of sqrt(40.96 + 23.04) = 8.0, and a last focal length of 4.0 gives
                // 32.0.
                val sensorSize = sensorPhysicalSize
                val physicalSensorSize =
                    sqrt(sensorSize.height.pow(2) + sensorSize.width.pow(2))
                physicalFocalLength = it.last() * physicalSensorSize
            }
        }

        // A valid max focal length takes priority over max zoom, and setMaxFocalLength does
        // nothing here, so in that case maxZoomRatio stays unset.
        cameraConfig?.let { config ->
            val maxZoom = config.maxZoomRatio
            val maxFocal = config.maxFocalLength
            if (!maxFocal.isNaN() && maxFocal != 0.0) {
                setMaxFocalLength(config.maxFocalLength)
            } else if (!maxZoom.isNaN() && maxZoom != 0.0) {
                setMaxZoomRatio(config.maxZoomRatio)
            }

            // Set the current zoom
            if (!getFocalLength().isNaN() && getFocalLength() != 0.0) {
                setFocalLength(config.focalLength)
            } else if (!getZoomRatio().isNaN() && getZoomRatio() != 0.0) {
                setZoomRatio(config.zoomRatio)
            }
        }
    }


    /**
     * Acts on onDown, which fires for every touch down and not only for confirmed taps.
     */
    private inner class TapToFocusGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            cameraConfig ?: return true
            //Check for enable before configuring metering point.
            if (!cameraConfig.isTapToFocusEnabled) {
                return true
            }
            // The factory maps view coordinates to the camera's normalized metering space.
            val point = cameraXPreviewView.meteringPointFactory.createPoint(
                e.x,
                e.y
            )
            // false here makes startFocusMetering cancel the focus after tapToFocusTimeoutMs.
            startFocusMetering(listOf(point), autoCancel = false)

            //Override gesture
            return true
        }
    }

    private inner class ZoomScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Multiplies the current zoom by the pinch factor, for example 2.0 x 1.1 = 2.2; with
            // no zoom state the base is 1.0.
            lifecycleOwner.lifecycleScope.launch {
                camera?.let {
                    val currentZoom = it.cameraInfo.zoomState.value?.zoomRatio ?: 1f
                    val newZoom = currentZoom * detector.scaleFactor

                    // Apply new zoom to camera
                    zoom(newZoom)
                }
            }
            return true
        }
    }

    /**
     * Only the upper bound is enforced here: with a cap of 4.0, a request of 5.5 becomes 4.0.
     * Nothing happens without a bound camera.
     */
    private fun zoom(zoomRatio: Float) {
        var newZoom = zoomRatio
        maxZoomRatio?.run {
            if (newZoom > this) {
                newZoom = this
            }
        }
        camera?.run {
            cameraControl.setZoomRatio(newZoom)
        }
    }

    /**
     * Both detectors see every event; the returned value is the tap detector's result when it
     * exists, otherwise the scale detector's.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var ret = false
        scaleGestureDetector?.let {  ret = it.onTouchEvent(event)}
        tapGestureDetector?.let {  ret = it.onTouchEvent(event) }
        return ret
    }

    /**
     * Meters on the center of each cutout, or on the view center when there are none; a 1080x1920
     * view gives (540, 960). The focus stays active because autoCancel is true.
     */
    override fun callAutoFocus() {
        val meteringPointFactory = cameraXPreviewView.meteringPointFactory
        val pointPairs = cutoutRects.map { PointF(it.exactCenterX(), it.exactCenterY()) }.toMutableList()
        if(pointPairs.isEmpty()) {
            pointPairs.add(PointF(cameraXPreviewView.width/2F, cameraXPreviewView.height/2F))
        }
        val points = pointPairs.map {
            meteringPointFactory.createPoint(it.x, it.y)
        }
        startFocusMetering(points, autoCancel = true)
    }

    /**
     * Does nothing without a camera or points. White balance is always metered, focus only in auto
     * focus mode, and exposure only with exposure regions enabled. The flags are distinct bits, so
     * adding them combines them. The first point is primary and the rest are added after it.
     */
    private fun startFocusMetering(meteringPoints: List<MeteringPoint>, autoCancel: Boolean) {
        val cam = camera ?: return
        if(meteringPoints.isEmpty()) return
        val periodicFocus = if(cameraConfig.isFocusModeAuto) FocusMeteringAction.FLAG_AF else 0
        val aeExposurePoint = if(cameraConfig.isAutoExposureRegionEnabled) FocusMeteringAction.FLAG_AE else 0
        val focusMeteringBuilder = FocusMeteringAction.Builder(
            meteringPoints.first(),
            FocusMeteringAction.FLAG_AWB + periodicFocus + aeExposurePoint
        ).apply { meteringPoints.forEachIndexed { index, point -> if (index > 0) addPoint(point) } }

        // true disables auto-cancel so metering stays active; false cancels it after the tap
        // timeout.
        if (autoCancel) {
            focusMeteringBuilder.disableAutoCancel()
        } else {
            focusMeteringBuilder.setAutoCancelDuration(
                cameraConfig.tapToFocusTimeoutMs.toLong(), TimeUnit.MILLISECONDS
            )
        }
        cam.cameraControl.startFocusAndMetering(focusMeteringBuilder.build())
    }

    /**
     * Acts only with a bound camera and focus or exposure regions enabled; it replaces the stored
     * cutouts, then refocuses on them.
     */
    override fun setFocusRegionToCutouts(context: Context, cutoutRectList: List<Rect>) {
        cameraConfig ?: return
        if (camera == null || !(cameraConfig.isFocusRegionEnabled || cameraConfig.isAutoExposureRegionEnabled)) return

        synchronized(cutoutRects) {
            cutoutRects.clear()
            cutoutRects.addAll(cutoutRectList)
        }
        callAutoFocus()
    }

    override fun setFlashOn(isOn: Boolean) {
        camera?.run { cameraControl.enableTorch(isOn) }
    }

    /**
     * UNDEFINED until binding has set cameraFeatures.
     */
    override fun getCameraLensFacing(): CameraFeatures.LensFacing = cameraFeatures?.lensFacing ?: CameraFeatures.LensFacing.UNDEFINED

    // region Zoom and focal length
    override fun setupZoomHandler(view: View?) {
        // The view is only checked for null.
        scaleGestureDetector = if (view != null) {
            ScaleGestureDetector(context, ZoomScaleGestureListener())
        } else null
    }

    override fun setFocalLength(focalLength: Double) {
        // Ratio of the stored physical focal length to the requested one: 32.0 / 16.0 gives 2.0. A
        // stored value of 0 gives 0, and a request of 0 gives infinity or NaN.
        this.currentZoomLevel = this.physicalFocalLength / focalLength
    }

    /**
     * Max focal length is ignored, so no zoom cap comes from it.
     */
    override fun setMaxFocalLength(maxFocalLength: Double) {
        // No-op
    }

    override fun setMaxZoomRatio(maxZoomRatio: Double) {
        // Stored as the float cap that zoom enforces.
        this.maxZoomRatio = maxZoomRatio.toFloat()
    }

    /**
     * 1.0 when no camera is bound or the camera has no zoom state yet.
     */
    override fun getZoomRatio(): Double {
        camera?.let {
            return it.cameraInfo.zoomState.value?.zoomRatio?.toDouble()?: 1.0
        } ?: kotlin.run {
            return 1.0
        }
    }

    override fun setZoomRatio(zoomLevelRatio: Double) {
        zoom(zoomLevelRatio.toFloat())
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun getCurrentFocalLength(): Double {
        // A missing camera or a null characteristic both give {0}; the first listed focal length
        // is returned, or 0.0 for an empty array.
        val focalLengths = camera?.let { cam ->
            Camera2CameraInfo.from(cam.cameraInfo).run {
                getCameraCharacteristic(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
            }
        } ?: floatArrayOf(0f)

        return focalLengths.firstOrNull()?.toDouble() ?: 0.0
    }

    override fun getCameraOrientation(): CameraOrientation {
        // Follows the analysis target rotation, which the display listener keeps updated.
        return imageAnalysis?.run{ CameraOrientation.fromSurfaceRotation(targetRotation) } ?: CameraOrientation.NONE
    }

    /**
     * Each OPEN state reports opened; any state that carries an error, OPEN included, also reports
     * that error.
     */
    private val cameraStateObserver: ((CameraState) -> Unit) = {
        when (it.type) {
            CameraState.Type.OPEN -> {
                reportCameraOpened()
            }
            else -> {}
        }

        it.error?.run { reportCameraError(Exception(cause)) }
    }
    // endregion

    private inner class ImageAnalyzer : ImageReceiver(), ImageAnalysis.Analyzer {
        /**
         * Sized from the first RGB frame and reused for every later frame.
         */
        private lateinit var bitmapBuffer: Bitmap

        @SuppressLint("UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            // The listener is read once, so each frame is handled with one listener.
            val listener = imageListener

            imageProxy.image?.let { privateProxyImage: Image ->
                if (listener == null || !listener.isActive) {
                    return@let
                }

                val outputImageConfig = listener.outputImageConfig

                val image: AbstractAnylineImage = when (val format = outputImageConfig.format) {
                    is ImageReceiverConfigFormat.YUV -> {
                        val rotationDegrees = imageProxy.imageInfo.rotationDegrees

                        // In portrait the frame's sides are swapped: a 640x480 frame is given as
                        // 480 wide and 640 high.
                        val width = if (portrait) privateProxyImage.height else privateProxyImage.width
                        val height = if (portrait) privateProxyImage.width else privateProxyImage.height

                        AnylineYuvImage(
                            privateProxyImage,
                            rotationDegrees,
                            0,
                            0,
                            width,
                            height,
                            format.isGrayOnly
                        )
                    }
                    is ImageReceiverConfigFormat.RGB -> {
                        if (!(this::bitmapBuffer.isInitialized)) {
                            bitmapBuffer = Bitmap.createBitmap(
                                privateProxyImage.width,
                                privateProxyImage.height,
                                Bitmap.Config.ARGB_8888
                            )
                        }
                        // The media image is closed right after its pixels are copied; the ARGB
                        // image holds only the reused bitmap.
                        privateProxyImage.use {
                            bitmapBuffer.copyPixelsFromBuffer(
                                it.planes[0].buffer
                            )
                        }
                        AnylineArgbImage(
                            bitmapBuffer,
                            imageProxy.imageInfo.rotationDegrees
                        )
                    }
                }
                // Flips come from the config; both are false when no config exists.
                image.isLeftRightFlipped = cameraConfig?.isFlipFramesLeftRightEnabled == true
                image.isTopBottomFlipped = cameraConfig?.isFlipFramesTopBottomEnabled == true

                // The listener gets this analyzer, whose image was just set.
                setImage(image)
                listener.onImageAvailable(this)
            }

            // Runs after the listener returns, so a YUV image that wraps this frame is only valid
            // during onImageAvailable.
            imageProxy.close()
        }
    }

    companion object
}
