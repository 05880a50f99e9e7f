package io.anyline2.plugin;

import android.content.Context;

import io.anyline.plugin.config.OcrConfig;
import io.anyline.plugin.config.PluginConfig;
import io.anyline2.ALRectToROIMapper;
import io.anyline2.AnylineSdk;
import io.anyline2.Event;
import io.anyline2.Mapper;
import io.anyline2.ROIToALRectMapper;
import io.anyline2.ScanResult;
import io.anyline2.camera.FaceDetector;
import io.anyline2.core.AnylineException;
import io.anyline2.core.ArgumentException;
import io.anyline2.core.LicenseException;
import io.anyline2.core.PluginCallback;
import io.anyline2.core.PluginException;
import io.anyline2.core.PluginType;
import io.anyline2.core.ROI;
import io.anyline2.core.ScanController;
import io.anyline2.di.assetcontroller.AssetControllerProvider;
import io.anyline2.di.context.ContextProvider;
import io.anyline2.di.profiler.ScanPluginProfilerProvider;
import io.anyline2.di.scancontroller.ScanControllerProvider;
import io.anyline2.image.AnylineImage;
import io.anyline2.image.ImageProvider;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.legacy.util.AssetUtil;
import io.anyline2.model.ALRect;
import io.anyline2.plugin.profiler.ScanPluginProfilerInterface;
import io.anyline2.sdk.extension.PluginConfigExtensionKt;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The central class to run a scanning engine on some cutout bitmaps.
 * <p>
 * It might seem counter-intuitive that a class dedicated to detection is configured by what looks to be a view config, but Anyline-configs can be viewed
 * as modular and build based upon each other. Detectors only need very minimal information to run,
 * such as a scan mode and certain engine settings (which are also part of their view config.)
 */
public class ScanPlugin {

    /**
     * Pairs an image with a held flag. A held frame is owned by whoever marked it and is not
     * released by processFrame; only releaseResources overrides that.
     */
    private class FrameHolder {
        final AnylineImage image;
        volatile boolean held = false;

        FrameHolder(AnylineImage image) {
            this.image = image;
        }
    }

    private final Mapper<ALRect, ROI> alRectToRoiMapper = ALRectToROIMapper.getInstance();
    private final Mapper<ROI, ALRect> roiToAlRectMapper = ROIToALRectMapper.getInstance();
    private final PluginConfig scanPluginConfig;
    private ScanController scanController;
    private String pluginId;
    private ImageProvider imageProvider;

    // ScanState checks our abstract source state
    // 1 = ON (waiting for image)
    // 2 = PAUSE (received image but ignoring)
    // 3 = STOP (don't even receive image)
    private final Object lock = new Object(); // general lock
    /**
     * Starts in STOP, so processImage skips and releases every frame until start is called.
     */
    private int state = 3;
    private ExecutorService executor = null;

    private volatile boolean running;

    // Should only be altered after locking 'lock'
    private FrameHolder currentFrame;

    // Synchronize on the FrameHolder itself for access
    private FrameHolder lastFrame;

    public Event<Void> onStartReceived;
    public Event<Void> onStopReceived;
    public Event<JSONObject> errorReceived;
    public Event<JSONObject> visualFeedbackReceived;
    public Event<JSONObject> scanInfoReceived;
    public Event<JSONObject> runSkippedReceived;
    public Event<ScanResult> resultReceived;
    private boolean faceDetectionEnabled = false;

    private PluginCallback callback;

    private ScanPluginProfilerInterface profiler = null;

    public ScanPlugin(JSONObject jsonConfig) throws AnylineException, LicenseException, JSONException {
        this(jsonConfig, null);
    }

    public ScanPlugin(JSONObject jsonConfig, AssetContext assetContext) throws AnylineException, LicenseException, JSONException {
        // Expects the plugin config nested at viewPluginConfig.pluginConfig; a missing key throws
        // JSONException.
        this(PluginConfigExtensionKt.getPluginConfigFromJsonObject(jsonConfig.getJSONObject("viewPluginConfig").getJSONObject("pluginConfig")), assetContext);
    }


    public ScanPlugin(final PluginConfig pluginConfig, AssetContext assetContext) throws AnylineException, LicenseException {
        scanPluginConfig = pluginConfig;
        pluginId = pluginConfig.getId();
        this.callback = new PluginCallback() {
            @Override
            public void onError(String message) {
                ScanPlugin.this.onError(message);
            }

            @Override
            public void onInfo(String message) {
                ScanPlugin.this.onInfo(message);
            }

            @Override
            public void onRunSkipped(String message) {
                ScanPlugin.this.onRunSkipped(message);
            }

            @Override
            public void onVisualFeedback(String message) {
                ScanPlugin.this.onVisualFeedback(message);
            }

            @Override
            public void onResult(String message) {
                ScanPlugin.this.onResult(message);
            }
        };

        scanController = ScanControllerProvider.Factory.getInstance().provideScanController(pluginConfig, callback, assetContext);
        imageProvider = ImageProvider.Factory.getInstance();

        ScanPluginProfilerProvider profilerProvider = ScanPluginProfilerProvider.Factory.getInstance(ContextProvider.getInstance());
        if(profilerProvider != null) {
            profiler = profilerProvider.provideScanPluginProfiler();
        }

        // getType reads from scanController, so this must run after the controller is created
        // above.
        if(getType() == PluginType.OCR) {
            // The OCR models are only copied here if no asset context was passed
            if (assetContext == null) {
                Context context = ContextProvider.getInstance();
                OcrConfig ocrConfig = pluginConfig.getOcrConfig();
                // copy OCR models in case ocr scanning mode is configured
                if (ocrConfig != null) {
                    if (ocrConfig.getModels() != null && !ocrConfig.getModels().isEmpty()) {
                        for (int k = 0; k < ocrConfig.getModels().size(); k++) {
                            copyAssetFile(context, ocrConfig.getModels().get(k));
                        }
                    }
                    if (ocrConfig.getCustomCmdFile() != null && !ocrConfig.getCustomCmdFile().isEmpty()) {
                        copyAssetFile(context, ocrConfig.getCustomCmdFile());
                    }
                }
            }
        } else if(getType() == PluginType.ID) {
            if(pluginConfig.getUniversalIdConfig() != null) {
                faceDetectionEnabled = pluginConfig.getUniversalIdConfig().getFaceDetectionEnabled();
            } else if(pluginConfig.getMrzConfig() != null) {
                faceDetectionEnabled = pluginConfig.getMrzConfig().getFaceDetectionEnabled();
            }
        }

        // Reporting values from the asset controller are added once at construction;
        // addReportingValues may throw PluginException or ArgumentException out of the
        // constructor.
        if (assetContext != null) {
            String staticReportingValues = AssetControllerProvider.Factory.getInstance().provideAssetController(pluginConfig, assetContext).getReportingValues();
            if (staticReportingValues != null) {
                addReportingValues(staticReportingValues);
            }
        }
    }

    private void processFrame(AnylineImage image) {
        currentFrame = new FrameHolder(image);

        try {
            scanController.process(image.getCoreImage(), true);
            ScanPluginProfilerInterface sppi = profiler;
            if(sppi != null) {
                sppi.onProcessedFrame(image);
            }
        } catch (AnylineException e) {
            callback.onError(e.reason());
            ScanPluginProfilerInterface sppi = profiler;
            if(sppi != null) {
                sppi.onInvalidFrame(image);
            }
        }

        // The previous frame is released here unless a result handler or getLastProcessedImage
        // marked it held. Holding its monitor while checking keeps a concurrent
        // getLastProcessedImage from taking an image that is being released.
        if (lastFrame != null) {
            // The result handler may or may not hold the last frame, so we have to synchronize
            synchronized (lastFrame) {
                if (!lastFrame.held) {
                    lastFrame.image.release();
                }
            }
        }
        // Only the newest frame is retained, so at most one unreleased non-held frame exists after
        // each call.
        lastFrame = currentFrame;
        currentFrame = null;
    }

    private void releaseResources() {
        // Wait until a running processing job has finished
        while (isRunning() || (scanController != null && scanController.isProcessing())) ;
        // Release frame that were/may be handled
        if (lastFrame != null) {
            // Clearing held before the check forces release even if a handler or caller had
            // claimed the image, so the last frame is always freed here.
            lastFrame.held = false;
            synchronized (lastFrame) {
                if (!lastFrame.held) {
                    lastFrame.image.release();
                }
            }
            // released once, so a later dispose or finalize has nothing left to release
            lastFrame = null;
        }
        // Delete our controllers
        if (scanController != null) {
            scanController.delete();
        }

        scanController = null;
        profiler = null;
        errorReceived = null;
        resultReceived = null;
        scanInfoReceived = null;
        visualFeedbackReceived = null;
    }

    /**
     * Start the Scanner (must be called before processing frames!)
     * <p>
     * It is safe to call <code>start()</code> multiple times - the second call will result in a no-op
     * (maybe unpauses if {@link #pause()} was called in between).
     */
    public void start() {
        synchronized (lock) {
            // Already started (ON or PAUSE): this only unpauses and does not fire onStartReceived
            // again or notify the profiler.
            if (ScanState.isStarted(state)) {
                state = 1;
                return;
            }

            // recreate if already recycled
            if (executor == null) {
                // A new single-thread executor is needed after stop, because stop shuts the old
                // one down and clears the field.
                executor = Executors.newSingleThreadExecutor();
            }

            ScanPluginProfilerInterface sppi = profiler;
            if(sppi != null) {
                sppi.onStart();
            }

            state = 1;
        }
        // Fired outside the lock so listeners can call back into this plugin without deadlocking.
        if (onStartReceived != null) {
            onStartReceived.eventReceived(null);
        }
    }

    /**
     * Pauses the Scanner (if it was previously started)
     * ignoring any new calls to {@link #processImage}.
     * <p>
     * It is safe to call <code>pause()</code> multiple times - the second call will result in a no-op.
     */
    public void pause() {
        synchronized (lock) {
            if (ScanState.isStarted(state)) {
                state = 2;
            }
        }
    }

    /**
     * Resumes the Scanner (if it was previously paused),
     * resuming to accept calls to {@link #processImage}.
     */
    public void resume() {
        synchronized (lock) {
            if (ScanState.isStarted(state)) {
                state = 1;
            }
        }
    }

    /**
     * Stops the Scanner (if it was previously started) and cancels pending processing.
     */
    public void stop() {
        synchronized (lock) {
            if (!ScanState.isStarted(state)) {
                return;
            }
            ScanPluginProfilerInterface sppi =profiler;
            if(sppi != null) {
                sppi.onStop();
            }

            state = 3;
            scanController.cancel();

            if (executor != null) {
                // cancel active calls
                if (!executor.shutdownNow().isEmpty()) {
                    // pending tasks were dropped and will not reset running themselves
                    running = false;
                }
            }
            // Dropping the executor makes processImage skip frames until start creates a new one.
            executor = null;

        }
        // Fired outside the lock, as in start, and only when the call actually moved the state to
        // STOP.
        if (onStopReceived != null) {
            onStopReceived.eventReceived(null);
        }
    }

    /**
     * Returns whether this engine was started using {@link #start} and not {@link #stop}ed since.
     */
    public boolean isStarted() {
        synchronized (lock) {
            return ScanState.isStarted(state);
        }
    }

    /**
     * Indicator whether the processing job is currently running on the processed frame.
     * This returns <code>true</code> until the frame has been processed.
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * Tries to process the given image by this Scanner.
     * <p>
     * If this object was not started using {@link #start}, is currently {@link #pause}d
     * or already processing a frame, the image is skipped and released.
     * <p>
     * Otherwise, the processing happens asynchronously and the scan result
     * will be sent to the subscribers of the {@link #resultReceived} event. Errors
     * will be sent to the {@link #errorReceived} event.
     *
     * @param anylineImage image with cutout which must be run on
     */
    public void processImage(AnylineImage anylineImage) {
        processImage(anylineImage, false);
    }

    /**
     * Same as {@link #processImage(AnylineImage)}, but possibly blocking. This call can either be made in the same thread, thus blocking (<code>sync = true</code>)
     * or on a background executor (<code>sync = false</code>)
     * @param sync true if the process should be run in a synchronous way. Default is false.
     */
    public void processImage(AnylineImage anylineImage, boolean sync) {
        synchronized (lock) {
            ScanPluginProfilerInterface sppi = profiler;
            if (sppi != null) {
                sppi.onReceivedFrame(anylineImage);
            }
            // A frame is accepted only when state is ON, no other frame is in flight and an
            // executor exists; every rejected image is released here, so callers never release it
            // themselves.
            if (!ScanState.isActive(state) || isRunning() || executor == null) {
                if (sppi != null) {
                    sppi.onSkippedFrame(anylineImage);
                }
                anylineImage.release();
                return;
            }

            // Set under lock before dispatch, so a second processImage call sees running and skips
            // its frame; this keeps at most one frame in processing.
            running = true;
            if (sync) {
                try {
                    processFrame(anylineImage);
                } finally {
                    // only set to false here, so that only one frame is processed at a time
                    running = false;
                }
            } else {
                // execute in background
                executor.execute(() -> {
                    try {
                        processFrame(anylineImage);
                    } finally {
                        // Cleared only after processFrame returns or throws, including when it
                        // reported an error, so a failing frame never blocks later frames.
                        running = false;
                    }
                });
            }
        }
    }

    /**
     * The region of interest in the input image which is used in the cutout.
     */
    public ALRect getRegionOfInterest() {
        return roiToAlRectMapper.map(scanController.getROI());
    }

    /**
     * The region of interest in the input image which is used in the cutout.
     */
    public void setRegionOfInterest(ALRect region) {
        ROI regionRect = alRectToRoiMapper.map(region);
        scanController.setROI(regionRect);
    }

    public PluginConfig getScanPluginConfig() {
        return scanPluginConfig;
    }

    public String getId() {
        return pluginId;
    }

    public void onError(String error) {
        Event<JSONObject> e = errorReceived;
        if (e != null) {
            e.eventReceived(parseJsonObject(error));
        }
    }

    public void onVisualFeedback(String feedback) {
        Event<JSONObject> e = visualFeedbackReceived;
        if (e != null) {
            e.eventReceived(parseJsonObject(feedback));
        }
    }

    public void onInfo(String info) {
        Event<JSONObject> e = scanInfoReceived;
        if (e != null) {
            e.eventReceived(parseJsonObject(info));
        }
    }

    public void onRunSkipped(String runSkipped) {
        Event<JSONObject> e = runSkippedReceived;
        if(e != null) {
            e.eventReceived(parseJsonObject(runSkipped));
        }
    }

    public void onResult(String result) {
        // Only valid while processFrame runs, since currentFrame is non-null only between its
        // first line and its end. Marking the frame held keeps processFrame from releasing it on
        // the next frame, so the result can keep the image.
        currentFrame.held = true;
        onResult(currentFrame.image, result);
    }

    public void onResult(AnylineImage image, String result) {
        // Results arriving after stop are dropped. state is read without the lock, so a stop that
        // is in progress may not be seen yet.
        if (!ScanState.isStarted(state)) {
            return;
        }

        if (resultReceived != null) {
            // Stopping before delivery means the controller is cancelled and no further frames are
            // accepted once this result is handed out.
            if (Boolean.TRUE.equals(scanPluginConfig.getCancelOnResult())) {
                stop();
            }

            final ScanResult r = new ScanResult(image, result);

            // With face detection on, the result is delivered from the detector callback. It is
            // delivered exactly once whether detection succeeds, fails or throws, and carries a
            // face image only on success.
            if(isFaceDetectionEnabled()) {
                try {
                    new FaceDetector(new FaceDetector.FaceDetectionResultHandler() {
                        @Override
                        public void onSuccess(AnylineImage faceImage) {
                            r.setFaceImage(faceImage);
                            resultReceived.eventReceived(r);
                        }

                        @Override
                        public void onFailure(String error) {
                            resultReceived.eventReceived(r);
                        }
                    }).startFaceDetection(r.getCutoutImage());
                } catch (Exception e){
                    resultReceived.eventReceived(r);
                }
            } else {
                resultReceived.eventReceived(r);
            }
        }
    }

    /**
     * @return the provided ImageProvider
     */
    public ImageProvider getImageProvider() {
        return imageProvider;
    }

    public void setImageProvider(ImageProvider imageProvider) {
        this.imageProvider = imageProvider;
    }

    /**
     * Marks the last frame held, so the returned image is not released by the next processed
     * frame. It is still released by dispose or finalize.
     */
    public AnylineImage getLastProcessedImage() {
        AnylineImage anylineImage = null;
        if (lastFrame != null) {
            synchronized (lastFrame) {
                lastFrame.held = true;
                anylineImage = lastFrame.image;
            }
        }

        return anylineImage;
    }

    public void dispose() {
        // Holding lock during release keeps start, stop and processImage from running while
        // controllers are deleted.
        synchronized (lock) {
            releaseResources();
        }
    }

    @Override
    protected void finalize() {
        releaseResources();
    }

    /**
     * Throws after dispose, since scanController is then null.
     */
    public PluginType getType() {
        return scanController.getPluginType();
    }

    /**
     * Add reporting values to this scan controller.
     *
     * @param jsonReportingValues JSON object containing the values as key value pairs (String - String)
     */
    public void addReportingValues(String jsonReportingValues) throws PluginException, ArgumentException {
        scanController.addReportingValues(jsonReportingValues);
    }

    /**
     * Whether face detection is enabled for this plugin
     * @return true if face detection is enabled
     */
    public boolean isFaceDetectionEnabled() {
        return faceDetectionEnabled;
    }

    private void copyAssetFile(Context context, String src) {
        String root = AssetControllerProvider.Factory.getInstance().provideAssetController(scanPluginConfig, null).getPath();
        if (src.endsWith(".any")) {
            // Model files ending in .any go under a trained_models subfolder unless the source
            // path already starts with it. For example, "m.any" copies into root +
            // "/trained_models" and "trained_models/m.any" into root.
            root += src.startsWith("trained_models") ? "" : "/trained_models";
        }
        new File(context.getFilesDir(), root);

        // With an empty prefix the asset name is src unchanged; with prefix "p" it becomes "p/" +
        // src.
        String fullFileName = (AnylineSdk.INSTANCE.getAssetPathPrefix().isEmpty() ? "" : AnylineSdk.INSTANCE.getAssetPathPrefix() + "/") + src;
        try {
            AssetUtil.copyAssetFileWithoutPath(context, fullFileName, new File(root), false);
        } catch (IOException e) {
            // Copy failures are rethrown unchecked, so a missing model aborts construction.
            throw new RuntimeException(e);
        }
    }

    /**
     * Malformed or null-free non-JSON payloads become an empty JSONObject instead of an exception,
     * so listeners always receive a non-null object.
     */
    private static JSONObject parseJsonObject(String s) {
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
