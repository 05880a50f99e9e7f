/*
 * Hosts a camera scanning screen: a ViewGroup that stacks the camera preview, cutout and
 * UI-feedback overlays, the ripple feedback view, the flash button and a watermark over one
 * full-size rect, and drives a scan plugin built from a JSON config. Initialisation runs from JSON
 * (an asset, a JSONObject or a project config fetched over the network) to a config holder, then
 * camera set-up, then the plugin, which is applied once camera set-up has completed. Config
 * changes reported by the holder re-run the same path, saving the old plugin's state and restoring
 * it onto the new one. The view is its own lifecycle owner, so its LiveData observers for camera
 * permission, camera state and SDK initialisation run only while it is attached, and their changes
 * decide what the load callback reports. Callers must init before start or stop, which throw when
 * no plugin is set, and detaching tears the plugin, camera view and callbacks down.
 */
package io.anyline2.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.config.FlashConfig;
import io.anyline.plugin.config.ScanViewInitializationParameters;
import io.anyline.plugin.config.ViewPluginConfig;
import io.anyline2.AnylineSdk;
import io.anyline2.AssetUtil;
import io.anyline2.Event;
import io.anyline2.SingleEvent;
import io.anyline2.camera.CameraConfig;
import io.anyline2.camera.CameraController;
import io.anyline2.camera.CameraControllerStrategy;
import io.anyline2.camera.CameraControllerX;
import io.anyline2.camera.CameraOpenListener;
import io.anyline2.camera.CameraView;
import io.anyline2.core.LicenseCheck;
import io.anyline2.core.LicenseException;
import io.anyline2.core.PluginType;
import io.anyline2.core.TrainerUtil;
import io.anyline2.di.reporting.NetworkInterfaceProvider;
import io.anyline2.init.SdkInitializationConfig;
import io.anyline2.init.SdkInitializationState;
import io.anyline2.init.SdkInitializationStrategy;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.modules.LicenseExpirationHelper;
import io.anyline2.reporting.NetworkImplementation;
import io.anyline2.sdk.ScanViewAttributes;
import io.anyline2.sdk.ScanViewConfigHolder;
import io.anyline2.sdk.ScanViewOptionsConfig;
import io.anyline2.sdk.extension.CutoutConfigExtensionKt;
import io.anyline2.sdk.extension.ScanViewInitializationParametersExtensionKt;
import io.anyline2.sdk.extension.ViewPluginConfigExtensionKt;
import io.anyline2.util.LogUtil;
import io.anyline2.viewplugin.ScanViewPlugin;
import io.anyline2.viewplugin.ViewPluginBase;
import io.anyline2.viewplugin.ViewPluginComposite;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackOverlayViewElementEventContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanView extends ViewGroup implements LifecycleOwner {

    /**
     * The view serves as its own LifecycleOwner, so every observer registered in the constructor
     * with `this` follows the attach state: LiveData delivers only while the registry is at least
     * STARTED, and it removes the observers once the state reaches DESTROYED.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Moving to STARTED activates the observers registered in the constructor, which then
        // receive the current permission, camera and SDK states.
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        // DESTROYED is set first so that LiveData detaches all observers before the views they
        // touch are nulled below.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);

        // The same tear-down order is used wherever a plugin is replaced: unsubscribe from the
        // camera's image and native barcode providers, stop, drop the UI listener, then dispose.
        if (viewPlugin != null) {
            viewPlugin.unsubscribeFromImageProvider(getCameraView());
            viewPlugin.unsubscribeFromNativeBarcodeProvider(getCameraView());
            viewPlugin.stop();
            viewPlugin.setUIChangeListener(null);
            viewPlugin.dispose();
        }

        viewPlugin = null;

        if (cameraView != null) {
            // The open listener is cleared so that a late camera callback cannot post states for a
            // view that is gone.
            cameraView.setCameraOpenListener(null);
            cameraView.removeAllViews();
        }

        cameraView = null;

        if (brightnessHelper != null) {
            brightnessHelper.stop();
        }

        brightnessHelper = null;

         this.removeAllViews();
        // Callbacks are nulled here, and posted runnables re-check them before firing, so nothing
        // is delivered after detach.
        scanViewLoadEvent = null;
        onCutoutChanged = null;
        onUIFeedbackOverlayViewClickedEvent = null;
        super.onDetachedFromWindow();
    }


    /**
     * Wraps the callback in a SingleEvent. If the view is already attached, the load result is
     * evaluated now; otherwise it is evaluated later, when the permission or SDK observers fire
     * after attach. Passing null clears the callback.
     */
    public void setOnScanViewLoaded(Event<ScanViewLoadResult> event) {
        if (event != null) {
            this.scanViewLoadEvent = new SingleEvent<>(event);
            if (isAttachedToWindow()) {
                notifyScanViewLoaded();
            }
        } else {
            this.scanViewLoadEvent = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child gets the same measure specs as this view, and the view then takes the spec
        // sizes as its own regardless of mode. For example, an AT_MOST spec of 1080 gives a
        // measured width of 1080.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (cameraView != null) {
            cameraView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        if (flashView != null) {
            flashView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        if (cutoutOverlayView != null) {
            cutoutOverlayView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        if (uiFeedbackOverlayView != null) {
            uiFeedbackOverlayView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        if (getWaterMarkView() != null) {
            getWaterMarkView().measure(widthMeasureSpec, heightMeasureSpec);
        }

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        if (progressBar != null) {
            progressBar.layout(l, t, r, b);
        }

        // Child positions are relative to this view, so only the container size matters here.
        int containerWidth = r - l;
        int containerHeight = b - t;

        // Scaling by 100/100 keeps the full size, so the rect spans the whole container. For
        // example, r - l = 1080 gives cutoutWidth 1080 and left = (1080 - 1080) / 2 = 0.
        int cutoutWidth = containerWidth * 100 / 100;
        int cutoutHeight = containerHeight * 100 / 100;

        int left = (containerWidth - cutoutWidth) / 2;
        int right = left + cutoutWidth;
        int top = (containerHeight - cutoutHeight) / 2;
        int bottom = top + cutoutHeight;

        Rect rect = new Rect(left, top, right, bottom);

        // The camera view is laid out before the overlays, and its previewRect is handed to both
        // overlays as their camera view rect, so they map onto the preview area and not the whole
        // container.
        if (cameraView != null) {
            cameraView.layout(rect.left, rect.top, rect.right, rect.bottom);
            if (cutoutOverlayView != null) {
                cutoutOverlayView.setCameraViewRect(cameraView.previewRect);
            }
            if (uiFeedbackOverlayView != null) {
                uiFeedbackOverlayView.setCameraViewRect(cameraView.previewRect);
            }
        }

        if (cutoutOverlayView != null) {
            cutoutOverlayView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }

        if (uiFeedbackOverlayView != null) {
            uiFeedbackOverlayView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }

        if (feedbackView != null) {
            feedbackView.layout(rect.left, rect.top, rect.right, rect.bottom);
            // Laying out the feedback view rebuilds its ripple cutouts from the currently active
            // plugins.
            refreshFeedbackView();
        }

        if (flashView != null) {
            flashView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }

        if (getWaterMarkView() != null) {
            getWaterMarkView().layout(rect.left, rect.top, rect.right, rect.bottom);
            // The watermark is repositioned after each layout because its place depends on the
            // current cutout rect.
            updateWaterMark();
        }
    }


    /**
     * Builds the camera controller through the camera view and listens to it. An opened camera
     * posts Ready, which onCameraStateChanged handles on the main thread. A preview size change
     * recomputes the UI scale for each child plugin and republishes the cutout bounds, because
     * both depend on the preview size.
     */
    protected void setupCameraController(@NonNull Context context, @NonNull CameraConfig config) {
        var controller = cameraView.initCameraController(context, config);
        controller.setCameraControllerListener(new CameraController.CameraControllerListener() {

            @Override
            public void onCameraOpened() {
                cameraStateData.postValue(new CameraState.Ready(controller));
            }

            @Override
            public void onPreviewSizeChanged(int width, int height) {
                if (viewPlugin != null) {
                    for (ScanViewPlugin plugin : viewPlugin.children()) {
                        notifyUiScaledSize(plugin);
                    }
                    notifyCutoutsChanged();
                }
            }
        });
    }

    /**
     * Turns brightness feedback into auto-flash switching. TOO_BRIGHT asks for flash off and
     * TOO_DARK for flash on, and setFlashOnIfAuto acts only in auto mode. Other feedback values,
     * and any feedback arriving before a FlashView exists, are ignored.
     */
    protected void setupBrightnessHelper() {

        brightnessHelper = new BrightnessHelper(feedback -> {

            if (flashView == null) {
                return;
            }

            switch (feedback) {
                case TOO_BRIGHT:
                    flashView.setFlashOnIfAuto(false);
                    break;
                case TOO_DARK:
                    flashView.setFlashOnIfAuto(true);
                    break;
            }
        });
    }

    /**
     * All child additions, removals and lookups go through this container, which is the view
     * itself.
     */
    public ViewGroup getContainerView() {
        return this;
    }

    public CameraView getCameraView() {
        return this.cameraView;
    }


    public FlashView getFlashView() {
        return flashView;
    }

    public ScanViewConfigHolder getScanViewConfigHolder() {
        return scanViewConfigHolder;
    }


    /**
     * Stores the holder and applies its camera and flash settings. When the camera state is not
     * Ready, the camera is set up from scratch, which builds a new controller, brightness helper
     * and cutout overlay. When it is Ready, the controller's preferred config is compared with the
     * new one, and only when compareForCameraReOpen returns true is the new config set and the
     * camera and preview released, with any failure of that release ignored. An existing flash
     * view always gets the new flash config.
     */
    public void setScanViewConfig(ScanViewConfigHolder scanViewConfigHolder) {

        this.scanViewConfigHolder = scanViewConfigHolder;
        io.anyline.plugin.config.CameraConfig baseConfig = scanViewConfigHolder.getCameraConfigOrDefault();

        CameraConfig preferredCameraConfig = null;
        if (cameraStateData.getValue() instanceof CameraState.Ready readyState) {
            preferredCameraConfig = readyState.cameraController().getPreferredCameraConfig();
        }

        CameraConfig cameraConfig = CameraConfig.fromScanViewCameraConfig(this.scanViewConfigHolder.scanViewConfig, baseConfig);
        // The strategy depends on both the JSON config and the view attributes, so attributes
        // given at construction can shape the controller choice.
        var cameraControllerStrategy = CameraControllerStrategy.fromScanViewConfigHolder(scanViewConfigHolder, scanViewAttributes);
        cameraConfig.setCameraControllerStrategy(cameraControllerStrategy);

        if (preferredCameraConfig == null) {
            setupCamera(cameraConfig);
        } else {
            if (preferredCameraConfig.compareForCameraReOpen(cameraConfig)) {
                this.getCameraView().setPreferredCameraConfig(cameraConfig);
                try {
                    this.getCameraView().releaseCameraAndPreview(true);
                } catch (Exception ignored) {

                }
            }
        }

        var flashConfig = scanViewConfigHolder.getFlashConfigOrDefault();

        if (this.flashView != null) {
            flashView.setConfig(flashConfig);
        }
    }




    public ViewPluginBase getScanViewPlugin() {
        return viewPlugin;
    }


    /**
     * Replaces the current plugin, tearing the old one down first. The new one receives the UI
     * listener and the current scale. A feedback update is scheduled only when no feedback view
     * exists yet and the first active plugin has a config. The argument must not be null, since it
     * is dereferenced right after assignment.
     */
    public void setScanViewPlugin(ViewPluginBase pluginBase) {
        if (viewPlugin != null) {
            viewPlugin.unsubscribeFromImageProvider(getCameraView());
            viewPlugin.unsubscribeFromNativeBarcodeProvider(getCameraView());
            viewPlugin.stop();
            viewPlugin.setUIChangeListener(null);
            viewPlugin.dispose();
        }
        viewPlugin = pluginBase;
        viewPlugin.setUIChangeListener(uiChangeListener);
        notifyUiScaledSize(pluginBase);

        ScanViewPlugin plugin = pluginBase.getFirstActiveScanViewPlugin();
        if (plugin != null && plugin.scanViewPluginConfig != null) {
            if (feedbackView == null) {
                scheduleFeedbackUpdate();
            }
        }

    }


    /**
     * Valid only after camera set-up has created the brightness helper and before detach clears
     * it.
     */
    public BrightnessHelper.BrightnessFeedback getBrightnessFeedBack() {
        return this.brightnessHelper.getBrightnessFeedback();
    }


    /**
     * Republishes the cutout bounds only once camera set-up has finished. The license popup is
     * shown at most once per view: the flag is cleared before the dialog opens, and the plugin
     * starts when the dialog's button is pressed rather than immediately. A LicenseException is
     * rethrown as a RuntimeException carrying its message and its cause.
     */
    public void start() {
        if (viewPlugin != null && setupFuture != null && setupFuture.isDone()) {
            notifyCutoutChanged(viewPlugin.children());
        }

        if (viewPlugin != null) {
            try {
                if (LicenseCheck.getInstance().showPopup() && showLicensePopup) {
                    showLicensePopup = false;
                    LicenseExpirationHelper.showExpirationDialog(this.getContext(), (dialog, which) -> {
                        startPlugin();
                    });
                } else {
                    startPlugin();
                }
            } catch (LicenseException e) {
                throw new RuntimeException(e.getMessage(), e.getCause());
            }

        } else {
            throw new RuntimeException("Plugin was not initialized");
        }
    }


    /**
     * Unlike start and stop, pause and resume do nothing when no plugin is set.
     */
    public void pause() {
        if (viewPlugin != null) {
            viewPlugin.pause();
        }
    }


    public void resume() {
        if (viewPlugin != null) {
            viewPlugin.resume();
        }
    }


    /**
     * Stops the brightness helper along with the plugin, so auto-flash sampling ends while
     * scanning is stopped.
     */
    public void stop() {
        if (viewPlugin != null) {
            viewPlugin.stop();
            if (brightnessHelper != null) {
                brightnessHelper.stop();
            }
        } else {
            throw new RuntimeException("Plugin was not initialized");
        }
    }




    public boolean isInitialized() {
        return this.viewPlugin != null;
    }




    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    /**
     * Permission state starts as Unknown and is set from requestCameraPermission or the permission
     * result callback.
     */
    private final MutableLiveData<CameraPermissionState> cameraPermissionStateData;

    /**
     * Camera state goes from NotReady to Ready or Error, as posted by the camera callbacks.
     * Because postValue delivers on the main thread, only the latest of several quick posts may be
     * seen.
     */
    private final MutableLiveData<CameraState> cameraStateData;

    /**
     * Public read-only view of the same LiveData, so callers can observe but not post.
     */
    public final LiveData<CameraState> cameraState;

    private ActivityResultLauncher<String> permissionLauncher;


    protected void setLevelsForAutoFlash(int lowBrightnessLevel, int highBrightnessLevel, int lowAmbientLightLevel, int highAmbientLightLevel) {

        brightnessHelper.setLevelsForAutoFlash(lowBrightnessLevel, highBrightnessLevel, lowAmbientLightLevel, highAmbientLightLevel);
    }


    protected void setCountsForAutoFlash(int triggerOnBrightnessCount, int triggerOffBrightnessCount, int triggerOnAmbientLightCount, int triggerOffAmbientLightCount) {

        brightnessHelper.setCountsForAutoFlash(triggerOnBrightnessCount, triggerOffBrightnessCount, triggerOnAmbientLightCount, triggerOffAmbientLightCount);
    }


    /**
     * A non-positive timeout falls back to 5 seconds, so 0 or -3 waits 5 s while 10 waits 10 s.
     * The fetch runs on its own single-thread executor. On timeout the task is cancelled with
     * interruption, and the executor is shut down on every path.
     */
    public void init(AssetContext assetContext, int timeoutSeconds) throws InterruptedException, TimeoutException, ExecutionException {

        this.assetContext = assetContext;

        final int timeout = timeoutSeconds > 0 ? timeoutSeconds : 5;
        // Fetches the project config over the network; the view is then initialised from its
        // "viewConfig" entry on the calling thread, since the camera set-up creates the camera
        // preview view (PreviewView), which only the main thread may do. A malformed JSON response
        // is logged and rethrown as a RuntimeException.
        Callable<String> fetchProjectConfig = () -> {

            final NetworkImplementation networkInterface = NetworkInterfaceProvider.INSTANCE.provideNetworkInterface();

            var baseContext = TrainerUtil.parseContext(assetContext.toJSONObject().toString());
            return TrainerUtil.getProjectConfig(baseContext, networkInterface);
        };

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<String> future = executorService.submit(fetchProjectConfig);
        String configString;

        try {
            configString = future.get(timeout, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException e) {
            throw e;
        } catch (TimeoutException e) {
            future.cancel(true);
            throw e;
        } finally {
            executorService.shutdown();
        }

        try {

            JSONObject jsonObject = new JSONObject(configString);
            String viewConfig = jsonObject.optString("viewConfig");
            init(new JSONObject(viewConfig));
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
            throw new RuntimeException(e);
        }
    }


    /**
     * Uses the default initialisation parameters.
     */
    public void init(@NonNull String assetName) {
        init(assetName, ScanViewInitializationParametersExtensionKt.provideDefaultScanViewInitializationParameters());
    }


    /**
     * Loads the named asset as JSON. A RuntimeException is logged and rethrown unchanged, an
     * IOException is wrapped, and any other exception is printed and wrapped.
     */
    public void init(@NonNull String assetName, @NonNull ScanViewInitializationParameters scanViewInitializationParameters) {
        try {
            init(AssetUtil.getAnylineAssetsJson(getContext(), assetName), scanViewInitializationParameters);

        } catch (RuntimeException e) {
            LogUtil.e(ScanView.class.getName(), "Invalid JSON File: " + e.getMessage());
            throw e;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            throw new RuntimeException(e);
        }
    }


    public void init(@NonNull JSONObject jsonObject) {
        init(jsonObject, ScanViewInitializationParametersExtensionKt.provideDefaultScanViewInitializationParameters());
    }


    /**
     * Starts a fresh initialisation with no saved plugin state to restore.
     */
    public void init(@NonNull JSONObject jsonObject, @NonNull ScanViewInitializationParameters scanViewInitializationParameters) {
        initFromJson(jsonObject, scanViewInitializationParameters, null);
    }


    @Deprecated
    public void setScanConfig(String assetName) {

        try {
            init(assetName);
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }


    @Deprecated
    public void setScanConfig(JSONObject json) {
        try {
            init(json);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }


    public ScanView(Context context) {
        this(context, null, null, 0, 0);
    }

    public ScanView(Context context, ScanViewAttributes scanViewAttributes) {
        this(context, scanViewAttributes, null, 0, 0);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs) {
        this(context, null, attrs, 0, 0);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, null, attrs, defStyleAttr, 0);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, null, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * All other constructors delegate here. When no ScanViewAttributes are given, they are read
     * from the XML attributes, and any parse failure or missing AttributeSet falls back to default
     * attributes.
     */
    public ScanView(Context context, ScanViewAttributes scanViewAttributes, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        cameraPermissionStateData = new MutableLiveData<>(CameraPermissionState.Unknown.INSTANCE);
        // The initial camera state records the Unknown permission state that was just set.
        cameraStateData = new MutableLiveData<>(new CameraState.NotReady(cameraPermissionStateData.getValue()));
        cameraState = cameraStateData;

        this.attributeSet = attrs;

        lifecycleRegistry = new LifecycleRegistry(this);
        // INITIALIZED keeps the observers registered below inactive until the view is attached.
        lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);

        if (scanViewAttributes == null) {
            if (attrs != null) {
                try {
                    scanViewAttributes = ScanViewAttributes.fromAttributeSet(context, attrs, defStyleAttr, defStyleRes);
                } catch (Exception e) {
                    scanViewAttributes = new ScanViewAttributes();
                }
            } else {
                scanViewAttributes = new ScanViewAttributes();
            }
        }

        this.scanViewAttributes = scanViewAttributes;

        // In the layout editor only the fields above are set up; no camera view, permission
        // request or observers are created.
        if (isInEditMode()) {
            return;
        }

        this.cameraView = new CameraView(this.getContext(), attrs, defStyleAttr, false);
        // The camera view is the first child, so the overlays added later are drawn above it.
        this.getContainerView().addView(this.cameraView);


        // The order matters: the permission launcher must be registered before
        // observeCameraPermission can launch it on an Unknown state.
        requestCameraPermission();
        observeSdkInitialization();
        observeCameraState();
        observeCameraPermission();
    }


    /**
     * Set-up order: controller, brightness helper, a fresh cutout overlay that replaces any
     * earlier one, then the camera open. The executor is a direct executor, so openCameraAsync
     * runs on this thread inside submit and setupFuture is already done when get returns. Failures
     * are wrapped in RuntimeException, and an interrupt restores the thread's interrupt flag.
     */
    private void setupCamera(CameraConfig cameraConfig) {
        setupCameraController(getContext(), cameraConfig);
        setupBrightnessHelper();


        this.cutoutOverlayView = new CutoutOverlayContainerView(this.getContext());
        replaceOverlayView(true, CutoutOverlayContainerView.class, cutoutOverlayView);

        setupFuture = backgroundExecutor.submit(this::openCameraAsync);
        try {
            setupFuture.get();
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }


    /**
     * Results: handling switched off or a context that is not an AppCompatActivity gives
     * NotRequestable(null), and an already granted permission gives Granted. Otherwise a launcher
     * is registered and the state stays Unknown, and the observer launches the request on attach.
     * Registration throws when the activity is already past CREATED, and that is reported as
     * NotRequestable with the exception.
     */
    private void requestCameraPermission() {
        if (Boolean.FALSE.equals(scanViewAttributes.getEnableCameraPermissionHandling())) {
            this.cameraPermissionStateData.postValue(new CameraPermissionState.NotRequestable(null));
            return;
        }
        if (this.getContext() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) this.getContext();
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                try {
                    permissionLauncher = activity.registerForActivityResult(
                            new ActivityResultContracts.RequestPermission(),
                            isGranted -> {
                                cameraPermissionStateData.postValue(isGranted ? CameraPermissionState.Granted.INSTANCE : CameraPermissionState.Denied.INSTANCE);
                            }
                    );

                } catch (Exception e) {
                    this.cameraPermissionStateData.postValue(new CameraPermissionState.NotRequestable(e));
                }
                return;
            }
            this.cameraPermissionStateData.postValue(CameraPermissionState.Granted.INSTANCE);
        } else {
            this.cameraPermissionStateData.postValue(new CameraPermissionState.NotRequestable(null));
        }
    }


    /**
     * Reflects the options of the last initFromJson call.
     */
    public boolean isNativeBarcodeDetectionEnabled() {
        return nativeBarcodeDetectionEnabled;
    }


    private void observeCameraState() {
        Observer<CameraState> observer = cameraState -> onCameraStateChanged(cameraState);
        this.cameraStateData.observe(this, observer);
    }


    /**
     * An Unknown state triggers the permission request when a launcher exists. Any other state
     * re-evaluates the load result, so a grant or denial reaches the load callback.
     */
    private void observeCameraPermission() {
        Observer<CameraPermissionState> observer = cameraPermissionState -> {
            if (cameraPermissionState instanceof CameraPermissionState.Unknown) {
                if (permissionLauncher != null) {
                    permissionLauncher.launch(Manifest.permission.CAMERA);
                }
            } else {
                notifyScanViewLoaded();
            }
        };
        this.cameraPermissionStateData.observe(this, observer);
    }


    /**
     * For the AsyncAuto strategy, fast initialisation is requested before observing, so the
     * observer may already see it in progress.
     */
    private void observeSdkInitialization() {
        final SdkInitializationConfig sdkInitializationConfig = AnylineSdk.sdkInitializationConfig();
        if (sdkInitializationConfig != null) {
            final SdkInitializationStrategy sdkInitializationStrategy = sdkInitializationConfig.sdkInitializationStrategy();

            if (sdkInitializationStrategy instanceof SdkInitializationStrategy.AsyncAuto autoStrategy) {
                autoStrategy.requestFastInitIfNeeded();
            }
        }

        final Observer<SdkInitializationState> initStateObserver = this::onSdkInitializationStateChanged;
        AnylineSdk.getInitializationState().observe(this, initStateObserver);
    }


    /**
     * Evaluated inside a post, so it reads the states after any pending updates. Success needs the
     * SDK initialised and a permission state counted as success. A not-initialised SDK, or a
     * permission state counted as failure, gives Failed. Any other mix, such as initialisation
     * still in progress with a granted permission, reports nothing until a later state change
     * calls this again.
     */
    private void notifyScanViewLoaded() {
        post(() -> {
            if (scanViewLoadEvent != null) {
                SdkInitializationState sdkInitializationState = AnylineSdk.getInitializationState().getValue();
                CameraPermissionState cameraPermissionState = cameraPermissionStateData.getValue();

                ScanViewLoadResult scanViewLoadResult = null;
                if (sdkInitializationState instanceof SdkInitializationState.Initialized && cameraPermissionState.considerAsSuccess()) {
                    scanViewLoadResult = ScanViewLoadResult.Succeeded.INSTANCE;
                } else if (sdkInitializationState instanceof SdkInitializationState.NotInitialized) {
                    scanViewLoadResult = new ScanViewLoadResult.Failed(sdkInitializationState, cameraPermissionState, null);
                } else if (cameraPermissionState.considerAsFailure()) {
                    scanViewLoadResult = new ScanViewLoadResult.Failed(sdkInitializationState, cameraPermissionState, null);
                }

                if (scanViewLoadResult != null) {
                    final ScanViewLoadResult result = scanViewLoadResult;
                    // Delivery is posted once more and re-checks the event, since detach may have
                    // cleared it in between.
                    post(() -> {
                        if (scanViewLoadEvent != null) {
                            scanViewLoadEvent.singleEventReceived(result);
                        }
                    });
                }
            }
        });
    }



    private final AttributeSet attributeSet;


    /**
     * Guards plugin start, so two starts cannot enter viewPlugin.start at the same time.
     */
    protected final Object lock = new Object();
    /**
     * A direct executor: submitted tasks run on the submitting thread before submit returns.
     */
    final ListeningExecutorService backgroundExecutor = MoreExecutors.newDirectExecutorService();
    private final LifecycleRegistry lifecycleRegistry;
    private final ScanViewAttributes scanViewAttributes;

    /**
     * The brightness helper is started before the plugin, so auto-flash sampling is running when
     * frames begin to arrive.
     */
    private void startPlugin() {
        if (brightnessHelper != null) {
            brightnessHelper.start(getContext());
        }

        synchronized (lock) {
            if (viewPlugin != null) {
                try {
                    viewPlugin.start();
                } catch (RuntimeException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }


    /**
     * On an existing feedback view, the cutouts are reset to the current overlay and all
     * children's cutout bounds are republished. Otherwise a new view is created from the stored
     * XML attributes. Either way a new ripple cutout, animation controller with restart listener
     * and infinite scan animator are built, and adding the view to the container is posted. Relies
     * on the plugin having a first active child.
     */
    private void setupFeedbackView() {

        if (this.feedbackView != null) {
            feedbackView.clearCutouts();
            feedbackView.addCutout(cutoutFeedbackOverlay);
            notifyCutoutChanged(viewPlugin.children());
        } else {
            this.feedbackView = new AnylineFeedbackView(getContext(), attributeSet);
        }
        this.cutoutFeedbackOverlay = new RippleCutout(feedbackView, feedbackAnimationController, ViewPluginConfigExtensionKt.getCutoutConfigOrDefault(viewPlugin.getFirstActiveScanViewPlugin().scanViewPluginConfig));
        this.feedbackAnimationController = new AnimationProgress(feedbackView);
        this.feedbackAnimationController.getAnimator().addListener(animationRestartListener);
        this.feedbackAnimator = createScanAnimator(feedbackView);
        this.feedbackAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.feedbackAnimator.addListener(scanAnimatorListener);

        post(this::layoutFeedbackView);
    }


    /**
     * Created by setupFeedbackView and nulled when every active plugin uses a native cutout.
     */
    private AnylineFeedbackView feedbackView;

    private FlashView flashView;

    private CutoutOverlayContainerView cutoutOverlayView;
      private UIFeedbackOverlayContainerView uiFeedbackOverlayView;
    private ProgressBar progressBar;


    /**
     * Set by setupCamera; initFromJson waits on it before applying a plugin, and start checks it
     * is done.
     */
    private ListenableFuture<?> setupFuture;

    private BrightnessHelper brightnessHelper;

    /**
     * Cleared the first time the license popup is shown, so later starts on this view skip it.
     */
    private boolean showLicensePopup = true;

    private AnimationProgress feedbackAnimationController;

    /**
     * Keeps the feedback progress animation looping by restarting it 100 ms after it ends, with no
     * start delay.
     */
    final Animator.AnimatorListener animationRestartListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(@NonNull Animator animator) {
        }

        @Override
        public void onAnimationEnd(@NonNull final Animator animator) {
            //Restart the animation after 100 ms
            postDelayed(() -> {
                animator.setStartDelay(0);
                animator.start();
            }, 100);
        }

        @Override
        public void onAnimationCancel(@NonNull Animator animator) {
        }

        @Override
        public void onAnimationRepeat(@NonNull Animator animator) {
        }
    };


    private RippleCutout cutoutFeedbackOverlay;
    private ValueAnimator feedbackAnimator;


    /**
     * Computes the mapping from camera frame to view for a plugin. It is skipped unless the plugin
     * is set and the camera view and frame sizes are all non-zero, so calls before the first
     * layout or frame do nothing. Mirroring defaults to false when there is no controller.
     */
    private void notifyUiScaledSize(ViewPluginBase pluginBase) {

        if (pluginBase != null && getCameraView().getWidth() != 0 && getCameraView().getHeight() != 0 && getCameraView().getFrameWidth() != 0 && getCameraView().getFrameHeight() != 0) {
            boolean mirrorH = false;
            boolean mirrorV = false;

            CameraController sdkController = getCameraView().getCameraController();
            if (sdkController != null) {
                mirrorH = sdkController.isPreviewHorizontallyMirrored();
                mirrorV = sdkController.isPreviewVerticallyMirrored();
            }
            UIScaledSize scaledSize = new UIScaledSize(getCameraView().getFrameWidth(), getCameraView().getFrameHeight(), getWidth(), getHeight(), getCameraView().getScale(), mirrorH, mirrorV);
            pluginBase.notifyUIScaledSize(scaledSize);
        }
    }


    /**
     * Shows the watermark unless the license check says not to, and a LicenseException counts as
     * showing it. When it is shown, the indicator is created on demand, removed when an existing
     * one has no plugin to follow, and brought to the front. A single plugin places it beside its
     * cutout; a composite uses the flash alignment, defaulting to BOTTOM_RIGHT. When it is not
     * shown, nothing is changed.
     */
    private void updateWaterMark() {
        boolean showWaterMark;
        try {
            showWaterMark = LicenseCheck.getInstance().showWatermark();
        } catch (LicenseException e) {
            showWaterMark = true;
        }

        if (showWaterMark) {
            var container = getContainerView();
            FlashIndicatorView flashIndicatorView = (FlashIndicatorView) getWaterMarkView();
            if (flashIndicatorView == null) {
                flashIndicatorView = new FlashIndicatorView(getContext());
                container.addView(flashIndicatorView);
            } else {
                if (viewPlugin == null) {
                    container.removeView(flashIndicatorView);
                    return;
                }
            }

            container.bringChildToFront(flashIndicatorView);


            if (viewPlugin instanceof ScanViewPlugin scanViewPlugin) {
                CutoutRect cutoutRect = scanViewPlugin.getCutoutRect();
                // Without a cutout rect on the visible view, the indicator stays where it was.
                if (cutoutRect == null || cutoutRect.rectOnVisibleView == null) {
                    return;
                }

                // Positive dx shrinks the rect sideways and negative dy grows it vertically. For
                // example, a cutout of 100,200,500,400 with stroke 4 becomes 104,196,496,404.
                RectF cutoutRectF = new RectF(cutoutRect.rectOnVisibleView);
                int strokeWidth = CutoutConfigExtensionKt.strokeWidth(ViewPluginConfigExtensionKt.getCutoutConfigOrDefault(scanViewPlugin.scanViewPluginConfig));
                cutoutRectF.inset(strokeWidth, -strokeWidth);

                flashIndicatorView.placeBesideRect(cutoutRectF);
            } else {
                FlashConfig.Alignment alignment = FlashConfig.Alignment.BOTTOM_RIGHT;
                if (scanViewConfigHolder.scanViewConfig().getFlashConfig() != null) {
                    alignment = scanViewConfigHolder.scanViewConfig().getFlashConfig().getAlignment();
                }
                flashIndicatorView.placeAtAlignment(alignment);
            }

        }

    }


    /**
     * The listener is set before opening, so open or error callbacks cannot be missed.
     */
    private boolean openCameraAsync() {
        CameraView cameraView = getCameraView();
        cameraView.setCameraOpenListener(cameraOpenListener);
        return cameraView.openCameraInBackground();
    }

    private final CameraOpenListener cameraOpenListener = new CameraOpenListener() {
        @Override
        public void onCameraOpened(CameraController cameraController, int previewWidth, int previewHeight) {
            // A camera open posts Ready, and a camera error posts Error with the current
            // permission state, both handled by onCameraStateChanged.
            cameraStateData.postValue(new CameraState.Ready(cameraController));
        }

        @Override
        public void onCameraError(Exception e) {
            cameraStateData.postValue(new CameraState.Error(cameraPermissionStateData.getValue(), e));
        }
    };






    /**
     * Bridge through which the plugins reach the view. Most callbacks post to the main thread, and
     * posted work re-reads fields so that state cleared by detach is respected.
     */
    private final UIChangeListener uiChangeListener = new UIChangeListener() {

        @Override
        public void onUIFeedbackElementClicked(Pair<ScanViewPlugin, UIFeedbackOverlayViewElementEventContent> content){
            post(() -> {
            // The event field is read when the runnable runs, so clicks posted before detach are
            // dropped afterwards.
            if (onUIFeedbackOverlayViewClickedEvent != null) {

                    onUIFeedbackOverlayViewClickedEvent.eventReceived(content);

            }
            });
        }

        @Override
        public void onCutoutVisibility(ScanViewPlugin scanViewPlugin, boolean visible) {
            post(() -> {
                updateWaterMark();
                // Only plugins without a native cutout draw ripple feedback. For them, hiding
                // clears the ripples and showing rebuilds them from the active plugins.
                if (feedbackView != null && !ViewPluginConfigExtensionKt.hasNativeCutout(scanViewPlugin.scanViewPluginConfig)) {

                    if (!visible) {
                        feedbackView.clearCutouts();
                    } else {
                        refreshFeedbackView();
                    }

                }

                notifyCutoutsChanged();
            });
        }


        @Override
        public void onBrightnessUpdate(final int brightness) {
            post(() -> {
                if (brightnessHelper != null) {
                    brightnessHelper.updateBrightness(brightness);
                }
            });
        }

        @Override
        public void onScanViewPluginStart(@NonNull ScanViewPlugin scanViewPlugin) {


            // Barcode plugins use the camera's native barcode provider with the configured formats
            // when native detection is on; every other case receives raw camera images.
            if (scanViewPlugin.scanPlugin.getType() == PluginType.BARCODE && nativeBarcodeDetectionEnabled) {
                scanViewPlugin.subscribeToNativeBarcodeProvider(getCameraView(), nativeBarcodeFormats);
            } else {
                scanViewPlugin.subscribeToImageProvider(getCameraView());
            }
        }

        @Override
        public void onScanViewPluginStop(@NonNull ScanViewPlugin scanViewPlugin) {
            // Unsubscribes from both providers, since either one may have been used at start.
            scanViewPlugin.unsubscribeFromImageProvider(getCameraView());
            scanViewPlugin.unsubscribeFromNativeBarcodeProvider(getCameraView());
        }

        @Override
        public CutoutOverlayContainerView getCutoutOverlayContainerView() {
            return ScanView.this.cutoutOverlayView;
        }

        @Override
        public void enableUIFeedbackOverlayContainerView(boolean enable, @Nullable UIFeedbackOverlayContainerViewEnableStateListener enableStateListener) {
            // The overlay is created lazily, only when it is being enabled. It is added or removed
            // in a posted runnable, and the listener is told the new state after that change.
            if (ScanView.this.uiFeedbackOverlayView == null && enable) {
                ScanView.this.uiFeedbackOverlayView = new UIFeedbackOverlayContainerView(getContext());
            }

            assert ScanView.this.uiFeedbackOverlayView != null;

            post(() -> {
                replaceOverlayView(enable, UIFeedbackOverlayContainerView.class, uiFeedbackOverlayView);
                if (enableStateListener != null) {
                    enableStateListener.onEnabledStateChanged(enable);
                }
            });
        }

        @Override
        public UIFeedbackOverlayContainerView getUIFeedbackOverlayContainerView() {
            return ScanView.this.uiFeedbackOverlayView;
        }
    };

    final Animator.AnimatorListener scanAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(@NonNull Animator animator) {
        }

        @Override
        public void onAnimationEnd(@NonNull Animator animator) {
        }

        @Override
        public void onAnimationCancel(@NonNull Animator animator) {
        }

        @Override
        public void onAnimationRepeat(@NonNull Animator animator) {
        }
    };


    /**
     * Cleared by passing null to setOnScanViewLoaded and on detach.
     */
    private SingleEvent<ScanViewLoadResult> scanViewLoadEvent;


    /**
     * Public and read when events fire, so it can be set or cleared at any time. It receives only
     * non-empty lists of plugin and cutout rect pairs.
     */
    public Event<List<Pair<ScanViewPlugin, Rect>>> onCutoutChanged = null;


    public Event<Pair<ScanViewPlugin, UIFeedbackOverlayViewElementEventContent >> onUIFeedbackOverlayViewClickedEvent = null;


    /**
     * Posted, so the update runs after pending layout and sees the current camera controller.
     */
    private void scheduleFeedbackUpdate() {
        post(this::updateFeedbackForPlugins);
    }



    /**
     * Returns the first FlashIndicatorView child, or null, by scanning the container on each call.
     */
    private FlashIndicatorView getWaterMarkView() {
        var container = getContainerView();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (!(container.getChildAt(i) instanceof FlashIndicatorView)) {
                continue;
            }
            return (FlashIndicatorView) container.getChildAt(i);
        }
        return null;
    }


    /**
     * Removes the first existing child of the given overlay class, so at most one overlay of each
     * class is a child. When enabling, it adds the new overlay on top and copies the mirroring and
     * frame size when a controller exists; otherwise the Ready handler sets them later.
     */
    private <T extends AnylineOverlayContainerView> void replaceOverlayView(boolean enable, Class<T> classType, @NonNull T overlayView) {
        var container = getContainerView();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (classType.isInstance(container.getChildAt(i))) {
                container.removeView(container.getChildAt(i));
                break;
            }
        }

        if (enable) {
            container.addView(overlayView);
            container.bringChildToFront(overlayView);

            CameraView cameraView = getCameraView();
            if (cameraView != null && cameraView.getCameraController() != null) {
                CameraController cameraController = cameraView.getCameraController();
                overlayView.setPreviewHorizontallyMirrored(cameraController.isPreviewHorizontallyMirrored());
                overlayView.setPreviewVerticallyMirrored(cameraController.isPreviewVerticallyMirrored());
                overlayView.setFrameWidth(cameraController.getFrameWidth());
                overlayView.setFrameHeight(cameraController.getFrameHeight());
            }
        }
    }



    /**
     * When the holder reports a new config, the view is rebuilt from it, saving the current
     * plugin's state first so that applyPlugin can restore it. Changes are ignored if no holder is
     * set.
     */
    private final ScanViewConfigHolder.ScanViewConfigHolderChangeListener configChangeListener = (jsonObject, scanViewInitializationParameters) -> {
        if (this.scanViewConfigHolder != null) {
            initFromJson(jsonObject, scanViewInitializationParameters, ScanViewStateHolder.saveState(this.viewPlugin));
        }
    };

    private AssetContext assetContext = null;
    private CameraView cameraView;


    /**
     * Does nothing until a camera controller exists. Children without a cutout rect get their
     * scale recomputed so one can be derived. If any active plugin lacks a native cutout, the
     * feedback view is set up; otherwise the feedback view is removed and nulled.
     */
    private void updateFeedbackForPlugins() {
        CameraController cameraController = getCameraView().getCameraController();
        if (cameraController != null) {
            for (ScanViewPlugin scanViewPlugin : viewPlugin.children()) {
                if (scanViewPlugin.getCutoutRect() == null) {
                    notifyUiScaledSize(scanViewPlugin);
                }
            }

            boolean needsSetup = false;

            for (ScanViewPlugin plugin : viewPlugin.getActiveScanViewPlugin()) {
                if (!ViewPluginConfigExtensionKt.hasNativeCutout(plugin.scanViewPluginConfig)) {
                    needsSetup = true;
                    break;
                }
            }

            if (needsSetup) {
                setupFeedbackView();
            } else {
                var container = getContainerView();
                for (int i = 0; i < container.getChildCount(); i++) {
                    if (container.getChildAt(i) instanceof AnylineFeedbackView) {
                        container.removeView(container.getChildAt(i));
                        break;
                    }
                }

                this.feedbackView = null;
            }
        }
    }



    /**
     * Swaps in the new plugin with the same tear-down as setScanViewPlugin, and restores saved
     * state last, once the new plugin has its listener and scale.
     */
    private void applyPlugin(ViewPluginBase viewPlugin, ScanViewStateHolder oldConfig) {

        if (this.viewPlugin != null) {

            this.viewPlugin.unsubscribeFromImageProvider(getCameraView());
            this.viewPlugin.unsubscribeFromNativeBarcodeProvider(getCameraView());
            this.viewPlugin.stop();
            this.viewPlugin.setUIChangeListener(null);
            this.viewPlugin.dispose();
        }

        this.viewPlugin = viewPlugin;

        this.viewPlugin.setUIChangeListener(uiChangeListener);

        notifyUiScaledSize(viewPlugin);
        ScanViewPlugin firstActivePlugin = viewPlugin.getFirstActiveScanViewPlugin();
        // A feedback update is scheduled only while no feedback view exists; an existing one is
        // rebuilt through layout and cutout events instead.
        if (firstActivePlugin != null && firstActivePlugin.scanViewPluginConfig != null && feedbackView == null) {
            scheduleFeedbackUpdate();
        }

        if (oldConfig != null) {
            oldConfig.restoreState(this, viewPlugin);
        }


    }


    private ScanViewConfigHolder scanViewConfigHolder;
    private ViewPluginBase viewPlugin;

    private List<BarcodeFormat> nativeBarcodeFormats;
    private boolean nativeBarcodeDetectionEnabled = false;


    /**
     * Returns early when a feedback view is already a child, so it is added at most once. It is
     * sized to the full container, gets the camera's frame size, scale and mirroring, holds the
     * current ripple overlay, and publishes the active plugins' cutout bounds.
     */
    private void layoutFeedbackView() {
        var container = getContainerView();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof AnylineFeedbackView) {
                return;
            }
        }

        container.addView(this.feedbackView);
        int containerWidth = container.getRight() - container.getLeft();
        int containerHeight = container.getBottom() - container.getTop();

        int cutoutWidth = containerWidth * 100 / 100;
        int cutoutHeight = containerHeight * 100 / 100;

        int left = (containerWidth - cutoutWidth) / 2;
        int right = left + cutoutWidth;
        int top = (containerHeight - cutoutHeight) / 2;
        int bottom = top + cutoutHeight;

        Rect rect = new Rect(left, top, right, bottom);
        feedbackView.setLayoutParams(new LayoutParams(rect.right - rect.left, rect.bottom - rect.top));

        feedbackView.clearCutouts();
        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            feedbackView.frameWidth = cameraView.getFrameWidth();
            feedbackView.frameHeight = cameraView.getFrameHeight();
            feedbackView.scale = cameraView.getScale();

            CameraController cameraController = cameraView.getCameraController();
            if (cameraController != null) {
                feedbackView.isPreviewHorizontallyMirrored = cameraController.isPreviewHorizontallyMirrored();
                feedbackView.isPreviewVerticallyMirrored = cameraController.isPreviewVerticallyMirrored();
            }
        }
        feedbackView.addCutout(cutoutFeedbackOverlay);
        notifyCutoutChanged(this.viewPlugin.getActiveScanViewPlugin());
    }


    /**
     * While SDK initialisation is in progress, one shared progress bar is created if needed, added
     * once and kept on top; any other state removes and drops it. Every state change re-evaluates
     * the load result.
     */
    private void onSdkInitializationStateChanged(final SdkInitializationState sdkInitializationState) {
        if (sdkInitializationState instanceof SdkInitializationState.InProgress) {
            if (progressBar == null) {
                progressBar = new ProgressBar(getContext());
            }

            boolean alreadyContains = false;

            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) == progressBar) {
                    alreadyContains = true;
                    break;
                }
            }

            if (!alreadyContains) {
                addView(progressBar);
            }
            bringChildToFront(progressBar);

        } else {
            if (progressBar != null) {
                removeView(progressBar);
                progressBar = null;
            }
        }

        notifyScanViewLoaded();
    }

    /**
     * Only Ready is handled. Each overlay child gets the controller's mirroring and frame size.
     * Flash mode NONE removes any flash view; any other mode creates it once on top, with
     * translationZ 3, sets auto mode only for AUTO, and binds the controller. The config holder is
     * always set before the camera is opened, so it is present here.
     */
    private void onCameraStateChanged(CameraState cameraState) {
        if (cameraState instanceof CameraState.Ready readyState) {

            final CameraController cameraController = readyState.cameraController();
            var container = getContainerView();
            for (int i = 0; i < container.getChildCount(); i++) {

                if (container.getChildAt(i) instanceof AnylineOverlayContainerView) {
                    AnylineOverlayContainerView anylineOverlayContainerView = (AnylineOverlayContainerView) container.getChildAt(i);
                    anylineOverlayContainerView.setPreviewHorizontallyMirrored(cameraController.isPreviewHorizontallyMirrored());
                    anylineOverlayContainerView.setPreviewVerticallyMirrored(cameraController.isPreviewVerticallyMirrored());
                    anylineOverlayContainerView.setFrameWidth(cameraController.getFrameWidth());
                    anylineOverlayContainerView.setFrameHeight(cameraController.getFrameHeight());
                }
            }

            FlashConfig flashConfig = scanViewConfigHolder.getFlashConfigOrDefault();
            if (flashConfig.getMode() != FlashConfig.Mode.NONE) {
                if (this.flashView == null) {
                    this.flashView = new FlashView(this.getContext(), flashConfig);
                    this.flashView.setVisibility(View.VISIBLE);
                    getContainerView().addView(flashView);
                    getContainerView().bringChildToFront(flashView);
                    flashView.setTranslationZ(3);
                }
                flashView.setAutoModeEnabled(flashConfig.getMode() == FlashConfig.Mode.AUTO);

                if (cameraView != null && cameraView.getCameraController() != null) {
                    flashView.setCameraController(cameraView.getCameraController());
                }
            } else if (flashView != null) {
                getContainerView().removeView(flashView);
                flashView = null;
            }
        }
    }


    /**
     * Animates from 0 to 2 over 2500 ms and invalidates the feedback view on each frame below 2,
     * so the final frame at 2 triggers no redraw. The caller makes it repeat indefinitely.
     */
    private static ValueAnimator createScanAnimator(AnylineFeedbackView anylineFeedbackView) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 2);
        valueAnimator.setDuration(2500);
        valueAnimator.addUpdateListener(animation -> {
            if (Float.compare((Float) animation.getAnimatedValue(), 2f) < 0) {
                anylineFeedbackView.invalidate();
            }
        });
        return valueAnimator;
    }


    /**
     * Parses the JSON into a holder that reports later changes to configChangeListener, then
     * applies the camera config. A composite config yields a ViewPluginComposite, otherwise a
     * single ScanViewPlugin. Parse and set-up failures are logged and wrapped in RuntimeException.
     */
    private void initFromJson(@NonNull JSONObject jsonObject, @NonNull ScanViewInitializationParameters scanViewInitializationParameters, ScanViewStateHolder oldConfig) {
        try {
            ScanViewConfigHolder scanViewConfigHolder = ScanViewConfigHolder.fromJsonObject(jsonObject, scanViewInitializationParameters, configChangeListener);
            setScanViewConfig(scanViewConfigHolder);

            ViewPluginBase viewPluginBase;
            if (scanViewConfigHolder.scanViewConfig().getViewPluginCompositeConfig() != null) {
                viewPluginBase = new ViewPluginComposite(scanViewConfigHolder);
            } else {
                viewPluginBase = new ScanViewPlugin(scanViewConfigHolder, assetContext);
            }

            ScanViewOptionsConfig optionsConfig = scanViewConfigHolder.getOptionsConfigOrDefault();
            // Native barcode detection is switched on only when both the option is enabled and a
            // format list is given; otherwise it is switched off.
            this.nativeBarcodeDetectionEnabled = false;
            if (optionsConfig.isNativeBarcodeScanningEnabled()) {
                List<BarcodeFormat> nativeBarcodeFormats = optionsConfig.getNativeBarcodeScanningFormats();
                if (nativeBarcodeFormats != null) {
                    this.nativeBarcodeDetectionEnabled = true;
                    this.nativeBarcodeFormats = nativeBarcodeFormats;
                }
            }


            ListenableFuture<?> setupFuture = this.setupFuture;

            // whenAllComplete runs even when set-up failed, and with the direct executor an
            // already finished future runs applyPlugin immediately on this thread.
            Futures.whenAllComplete(setupFuture).run(() -> applyPlugin(viewPluginBase, oldConfig), MoreExecutors.directExecutor());


        } catch (RuntimeException e) {
            LogUtil.e(ScanView.class.getName(), "Invalid JSON File: " + e.getMessage());
            throw new RuntimeException(e);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Cancels a running progress animation, clears the ripples and resets progress, then adds one
     * ripple per active plugin that has a config and no native cutout, all sharing the one
     * animation controller.
     */
    private void refreshFeedbackView() {
        if (this.feedbackView != null) {
            if (feedbackAnimationController.getAnimator().isRunning()) {
                feedbackAnimationController.cancelAnimation();
            }

            this.feedbackView.clearCutouts();
            this.feedbackAnimationController.resetProgress();

            for (ScanViewPlugin plugin : this.viewPlugin.getActiveScanViewPlugin()) {
                ViewPluginConfig viewPluginConfig = plugin.scanViewPluginConfig;
                if (viewPluginConfig != null && !ViewPluginConfigExtensionKt.hasNativeCutout(viewPluginConfig)) {
                    var cutoutConfig = ViewPluginConfigExtensionKt.getCutoutConfigOrDefault(viewPluginConfig);
                    this.feedbackView.addCutout(new RippleCutout(this.feedbackView, feedbackAnimationController, cutoutConfig));
                }
            }
        }
    }

    /**
     * Recomputes each plugin's scale, then collects every plugin that has a cutout rect; its
     * visible rect may still be null in the pair. Feedback and watermark are refreshed, and the
     * event fires synchronously on the caller's thread if the list is non-empty.
     */
    private void notifyCutoutChanged(List<ScanViewPlugin> plugins) {
        List<Pair<ScanViewPlugin, Rect>> boundsList = new ArrayList<>();
        for (ScanViewPlugin plugin : plugins) {
            notifyUiScaledSize(plugin);
            if (plugin.getCutoutRect() != null) {
                boundsList.add(new Pair<>(plugin, plugin.getCutoutRect().rectOnVisibleView));
            }
        }

        if (feedbackView != null) {
            refreshFeedbackView();
        }
        updateWaterMark();

        if (onCutoutChanged != null && !boundsList.isEmpty()) {
            onCutoutChanged.eventReceived(boundsList);
        }
    }

    /**
     * Collects only active plugins whose visible rect is set. A CameraControllerX gets these rects
     * as its focus regions, and the event is posted and re-checked, since detach may null it
     * before the runnable runs.
     */
    private void notifyCutoutsChanged() {
        List<Pair<ScanViewPlugin, Rect>> boundsList = new ArrayList<>();

        if (this.viewPlugin != null) {
            for (ScanViewPlugin plugin : this.viewPlugin.getActiveScanViewPlugin()) {
                CutoutRect cutoutRect = plugin.getCutoutRect();
                if (cutoutRect != null && cutoutRect.rectOnVisibleView != null) {
                    boundsList.add(new Pair<>(plugin, plugin.getCutoutRect().rectOnVisibleView));
                }
            }
        }

        CameraView cameraView = getCameraView();
        if (cameraView != null) {
            CameraController cameraController = cameraView.getCameraController();
            if (cameraController instanceof CameraControllerX) {
                post(() -> ((CameraControllerX) cameraController).setFocusRegionToCutouts(getContext(), boundsList.stream().map(it -> it.second).collect(Collectors.toList())));
            }
        }

        if (onCutoutChanged != null && !boundsList.isEmpty()) {
            post(() -> {
                if (onCutoutChanged != null) {
                    onCutoutChanged.eventReceived(boundsList);
                }
            });
        }
    }
}
