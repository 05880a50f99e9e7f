/*
 * Wraps a single ScanPlugin for display in a scan view. Camera frames and native barcode
 * detections arrive through two Event fields and are passed on to the plugin. The plugin's
 * callbacks for visual feedback, scan info, skipped runs and results become overlay updates and
 * listener events. Construction builds the plugin from the view plugin config and wires its
 * callbacks, and the plugin's start and stop hooks run onStart and onStop, which create and tear
 * down the visual feedback, UI feedback and barcode overlays. notifyUIScaledSize computes the
 * cutout and makes its image-space rectangle the plugin's region of interest, while listener work
 * triggered by plugin callbacks is posted to a main-looper Handler.
 */
package io.anyline2.viewplugin;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.config.PluginConfig;
import io.anyline.plugin.config.ScanFeedbackConfig;
import io.anyline.plugin.config.ScanViewInitializationParameters;
import io.anyline.plugin.config.ViewPluginConfig;
import io.anyline.plugin.result.BarcodeResult;
import io.anyline.plugin.result.CropRect;
import io.anyline.plugin.result.PluginResult;
import io.anyline2.Event;
import io.anyline2.ScanResult;
import io.anyline2.core.AnylineException;
import io.anyline2.core.LicenseException;
import io.anyline2.image.AnylineImage;
import io.anyline2.image.ImageProvider;
import io.anyline2.image.ImageReceiverContent;
import io.anyline2.image.NativeBarcodeProvider;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.model.ALContourVector;
import io.anyline2.model.ALGeometry;
import io.anyline2.model.ALRect;
import io.anyline2.model.ALSquare;
import io.anyline2.model.ALSquareVector;
import io.anyline2.model.AbstractAnylineImage;
import io.anyline2.plugin.ScanPlugin;
import io.anyline2.sdk.ScanViewConfigHolder;
import io.anyline2.sdk.extension.PluginResultExtensionKt;
import io.anyline2.sdk.extension.ScanFeedbackConfigExtensionKt;
import io.anyline2.sdk.extension.ScanViewInitializationParametersExtensionKt;
import io.anyline2.sdk.extension.ViewPluginConfigExtensionKt;
import io.anyline2.view.CutoutRect;
import io.anyline2.view.UIChangeListener;
import io.anyline2.view.UIScaledSize;
import io.anyline2.viewplugin.ar.BarcodeOverlayListener;
import io.anyline2.viewplugin.ar.BarcodeOverlays;
import io.anyline2.viewplugin.ar.CutoutOverlays;
import io.anyline2.viewplugin.ar.VisualFeedbackOverlays;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackConfigHolder;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackOverlayInfoEntry;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackOverlayViewElementEventContent;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackOverlays;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanViewPlugin extends ViewPluginBase {

    // region data members
    // public data members
    public final ViewPluginConfig scanViewPluginConfig;
    /**
     * Null until initScanPlugin runs and again after dispose; the public methods check it for null
     * before use, and the frame handlers read it into a local once.
     */
    public ScanPlugin scanPlugin;

    // protected data members
    protected CutoutRect cutoutRect;

    // private data members
    private String pluginId = null;

    /**
     * Supplies the overlay container views and receives start, stop, cutout visibility, brightness
     * and click notifications; while it is null, no overlays are created.
     */
    private UIChangeListener uiChangeListener = null;

    /**
     * Results, skipped runs, scan info and raw visual feedback are delivered to listeners through
     * this main-looper handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created in start only when a UI listener is set, given the current cutout there, and hidden
     * and dropped in onStop.
     */
    private CutoutOverlays cutoutOverlays = null;
    /**
     * Created in onStart only when both a scan feedback config and a UI listener exist; it is
     * started with the cutout overlays, which start creates before it calls scanPlugin.start.
     */
    private VisualFeedbackOverlays visualFeedbackOverlays = null;
    /**
     * Created by enableBarcodeOverlays and dropped only by disableBarcodeOverlays; onStop stops it
     * but keeps the instance, so the next onStart can start it again.
     */
    private BarcodeOverlays barcodeOverlays = null;
    /**
     * Built in onStart from a UI feedback config that parsed successfully, and stopped and set to
     * null in onStop.
     */
    private UIFeedbackOverlays uiFeedbackOverlays = null;

    /**
     * Sum, in whole seconds, of the gaps between consecutive visual feedback callbacks; reset by
     * start, by each scan result, and by onRunSkipped once the sum passes 9000.
     */
    private AtomicLong accumulatedFeedbackTime = new AtomicLong(0L);
    /**
     * Seconds since the epoch of the last visual feedback; zero means none since the last reset,
     * so the next gap counts as zero.
     */
    private AtomicLong lastFeedbackTimestamp = new AtomicLong(0L);
    // endregion


    // region API

    @Override
    public String id() {
        // Copied from the scan plugin in initScanPlugin, so it is null before that.
        return pluginId;
    }

    /**
     * The only active plugin is this one, so callers that handle groups can treat it as a
     * one-element group.
     */
    @Override
    public List<ScanViewPlugin> getActiveScanViewPlugin() {
        return Collections.singletonList(this);
    }

    /**
     * Children are the same one-element list as the active plugins.
     */
    @Override
    public List<ScanViewPlugin> children() {
        return getActiveScanViewPlugin();
    }

    /**
     * Unsubscribe with the matching method before dispose, because dispose clears the field that
     * identifies the registered listener.
     */
    @Override
    public void subscribeToImageProvider(@NonNull ImageProvider imageProvider) {
        imageProvider.addImageReceivedEventListener(imageReceivedEvent);
    }

    @Override
    public void unsubscribeFromImageProvider(@NonNull ImageProvider imageProvider) {
        imageProvider.removeImageReceivedEventListener(imageReceivedEvent);
    }

    /**
     * The formats pass through unchanged, and the provider reports matches to
     * nativeBarcodeReceivedEvent.
     */
    @Override
    public void subscribeToNativeBarcodeProvider(@NonNull NativeBarcodeProvider barcodeProvider, List<BarcodeFormat> formats) {
        barcodeProvider.addNativeBarcodeReceivedEventListener(nativeBarcodeReceivedEvent, formats);
    }

    @Override
    public void unsubscribeFromNativeBarcodeProvider(@NonNull NativeBarcodeProvider barcodeProvider) {
        barcodeProvider.removeNativeBarcodeReceivedEventListener(nativeBarcodeReceivedEvent);
    }

    /**
     * Must be set before start and onStart run for any overlay to be created, because both skip
     * overlay setup while it is null.
     */
    @Override
    public void setUIChangeListener(@NonNull UIChangeListener uiChangeListener) {
        this.uiChangeListener = uiChangeListener;
    }

    /**
     * Returns null when there is no scan plugin, for example after dispose.
     */
    public ALRect getROI() {
        if (scanPlugin != null) {
            return scanPlugin.getRegionOfInterest();
        }
        return null;
    }

    /**
     * Ignored when there is no scan plugin.
     */
    public void setROI(ALRect roi) {
        if (scanPlugin != null) {
            scanPlugin.setRegionOfInterest(roi);
        }
    }

    /**
     * Null until notifyUIScaledSize has received sizes that are all non-zero.
     */
    public CutoutRect getCutoutRect() {
        return cutoutRect;
    }

    /**
     * Does nothing without a UI listener. Enabling the container passes
     * barcodeOverlayEnableStateListener, which starts the overlays once the container reports
     * enabled while the plugin is started; otherwise onStart starts them.
     */
    public void enableBarcodeOverlays(BarcodeOverlayListener overlayListener) {
        if (this.uiChangeListener != null) {
            this.uiChangeListener.enableUIFeedbackOverlayContainerView(true, barcodeOverlayEnableStateListener);
            BarcodeOverlays.DrawMode drawMode = new BarcodeOverlays.DrawMode.DrawView(this.uiChangeListener.getUIFeedbackOverlayContainerView(), overlayListener);

            barcodeOverlays = new BarcodeOverlays(drawMode);

        }
    }

    /**
     * Stops and drops the overlays, so a later enable call builds new ones.
     */
    public void disableBarcodeOverlays() {
        if (barcodeOverlays != null) {
            barcodeOverlays.stop();
            barcodeOverlays = null;
        }
    }

    /**
     * Recomputes the cutout for the current preview geometry and makes its image-space rectangle
     * the scan plugin's region of interest.
     */
    @Override
    public void notifyUIScaledSize(@NonNull UIScaledSize scaledSize) {
        // in all cases we need the cutout rect. If no cutout has to be drawn on screen then we create a dummy no cutout config
        /* don't do anything if one of the size params are 0 */
        if (scaledSize.viewWidth() == 0 || scaledSize.viewHeight() == 0 || scaledSize.frameWidth() == 0 || scaledSize.frameHeight() == 0) {
            // Any zero view or frame dimension leaves the previous cutout and ROI untouched.
            return;
        }
        int frameWidth = scaledSize.frameWidth();
        int frameHeight = scaledSize.frameHeight();
        int viewWidth = scaledSize.viewWidth();
        int viewHeight = scaledSize.viewHeight();
        float scale = scaledSize.scale();
        boolean isPreviewHorizontallyMirrored = scaledSize.isPreviewHorizontallyMirrored();
        boolean isPreviewVerticallyMirrored = scaledSize.isPreviewVerticallyMirrored();
        // A new CutoutRect is built on every call, from the default config when none is set, so
        // cutoutRect is always non-null after one call with non-zero sizes.
        cutoutRect = new CutoutRect(ViewPluginConfigExtensionKt.getCutoutConfigOrDefault(scanViewPluginConfig));
        cutoutRect.calcCutOutAndImageCropBounds(frameWidth, frameHeight, viewWidth, viewHeight, scale, isPreviewHorizontallyMirrored, isPreviewVerticallyMirrored);
        // The ROI wraps a RectF copy of the image-space rectangle, so it does not follow later
        // changes to cutoutRect.rectOnImage.
        setROI(new ALRect(new RectF(cutoutRect.rectOnImage)));

        // Overlays are refreshed here only while the plugin is started; before that, start and the
        // enable-state listener post the stored cutoutRect.
        if (isStarted()) {
            if (cutoutOverlays != null) {
                cutoutOverlays.postCutoutChange(true, cutoutRect);
            }

            if (uiFeedbackOverlays != null) {
                uiFeedbackOverlays.postCutoutChange(true, cutoutRect, uiFeedbackInfoReceived);
            }
        }

    }

    /**
     * Both this and isStarted report false when no scan plugin exists.
     */
    @Override
    public boolean isScanPluginRunning() {
        if (scanPlugin != null) {
            return scanPlugin.isRunning();
        }

        return false;
    }

    @Override
    public boolean isStarted() {
        if (scanPlugin != null) {
            return scanPlugin.isStarted();
        }
        return false;
    }

    /**
     * Order matters: the feedback counters are reset, the cutout overlays are created and given
     * the current cutout, the cutout is shown for this id, and only then is the scan plugin
     * started.
     */
    @Override
    public void start() {
        accumulatedFeedbackTime.set(0L);
        lastFeedbackTimestamp.set(0L);

        if (uiChangeListener != null) {
            cutoutOverlays = new CutoutOverlays(uiChangeListener.getCutoutOverlayContainerView(),
                    ViewPluginConfigExtensionKt.getCutoutConfigOrDefault(scanViewPluginConfig),
                    scanViewPluginConfig.getScanFeedbackConfig());
            // cutoutRect is still null if no non-zero size has arrived yet; notifyUIScaledSize
            // posts it once one does.
            if (cutoutRect != null) {
                cutoutOverlays.postCutoutChange(true, cutoutRect);
            }
        }

        if (cutoutVisibilityChangedEvent != null) {
            // A list holding only this id makes the visibility handler show the cutout.
            cutoutVisibilityChangedEvent.eventReceived(Arrays.asList(id()));
        }

        if (scanPlugin != null) {
            scanPlugin.start();
        }
    }

    @Override
    public void resume() {
        if (scanPlugin != null) {
            scanPlugin.resume();
        }
    }

    @Override
    public void pause() {
        if (scanPlugin != null) {
            scanPlugin.pause();
        }
    }

    /**
     * Only stops the scan plugin; overlay teardown is done in onStop, which is registered as the
     * plugin's stop hook.
     */
    @Override
    public void stop() {
        if (scanPlugin != null) {
            scanPlugin.stop();
        }
    }

    /**
     * Clears the event fields first so that the null checks in the handlers skip them. Then it
     * stops a started plugin before disposing it, and lets the base class dispose last.
     */
    @Override
    public void dispose() {
        brightnessUpdatedEvent = null;
        cutoutVisibilityChangedEvent = null;
        resultBeepOrVibrateTriggeredEvent = null;

        if (uiChangeListener != null) {
            uiChangeListener = null;
        }

        if (imageReceivedEvent != null) {
            imageReceivedEvent = null;
        }

        if (scanPlugin != null) {
            if (scanPlugin.isStarted()) {
                scanPlugin.stop();
            }
            scanPlugin.dispose();
            scanPlugin = null;
        }
        super.dispose();
    }
    // endregion

    // region Constructor

    /**
     * Initalizes a {@link ScanViewPlugin}
     *
     * @param scanViewPluginConfigJson The JSON representation of a ScanViewPluginConfig
     * @throws AnylineException
     * @throws LicenseException
     * @throws IOException
     * @throws JSONException
     */
    public ScanViewPlugin(JSONObject scanViewPluginConfigJson) throws
            AnylineException,
            LicenseException,
            IOException,
            JSONException {
        // Uses default initialization parameters and no asset context.
        this(scanViewPluginConfigJson, ScanViewInitializationParametersExtensionKt.provideDefaultScanViewInitializationParameters(), null);
    }


    /**
     * Initalizes a {@link ScanViewPlugin} with the given initialization parameters
     *
     * @param scanViewPluginConfigJson     The JSON representation of a ScanViewPluginConfig
     * @param initializationParameters           The initialization parameters for this ScanViewPlugin
     * @throws AnylineException
     * @throws LicenseException
     * @throws IOException
     * @throws JSONException
     */
    public ScanViewPlugin(JSONObject scanViewPluginConfigJson,
                          ScanViewInitializationParameters initializationParameters) throws
            AnylineException,
            LicenseException,
            IOException,
            JSONException {
        // Same as the full JSON constructor, with no asset context.
        this(scanViewPluginConfigJson, initializationParameters, null);
    }

    public ScanViewPlugin(JSONObject scanViewPluginConfigJson, AssetContext assetContext) throws
            AnylineException,
            LicenseException,
            IOException,
            JSONException {
        // Same as the full JSON constructor, with default initialization parameters.
        this(scanViewPluginConfigJson, ScanViewInitializationParametersExtensionKt.provideDefaultScanViewInitializationParameters(), assetContext);
    }

    /**
     * Initalizes a {@link ScanViewPlugin} with the given initialization parameters
     *
     * @param scanViewPluginConfigJson               The JSON representation of a ScanViewPluginConfig
     * @param initializationParameters The initialization parameters for this ScanViewPlugin
     * @throws AnylineException
     * @throws LicenseException
     * @throws IOException
     * @throws JSONException
     */
    public ScanViewPlugin(JSONObject scanViewPluginConfigJson,
                          ScanViewInitializationParameters initializationParameters,
                          AssetContext assetContext) throws
            AnylineException,
            LicenseException,
            IOException,
            JSONException {
        // The JSON is parsed into a config holder here, so a malformed config throws before any
        // plugin is built.
        this(ScanViewConfigHolder.fromJsonObject(scanViewPluginConfigJson, initializationParameters, null), assetContext);
    }

    public ScanViewPlugin(ScanViewConfigHolder scanViewConfigHolder, AssetContext assetContext) throws AnylineException, LicenseException, JSONException {
        // The view plugin config is read from the holder's scan view config.
        this(scanViewConfigHolder, scanViewConfigHolder.scanViewConfig().getViewPluginConfig(), assetContext);
    }

    protected ScanViewPlugin(ScanViewConfigHolder scanViewConfigHolder,
                             ViewPluginConfig viewPluginConfig,
                          AssetContext assetContext) throws AnylineException, LicenseException, JSONException{
        // The base must receive the holder before initScanPlugin runs, because that method reads
        // scanViewConfigHolder for the reporting values.
        super(scanViewConfigHolder);
        // Assigned before initScanPlugin because the callbacks and events wired there read it.
        this.scanViewPluginConfig = viewPluginConfig;
        initScanPlugin(viewPluginConfig.getPluginConfig(), assetContext);

    }

    /**
     * Builds the plugin, gives it the reporting values as a JSON string, hooks its start and stop
     * to onStart and onStop, copies its id, and then wires callbacks and events.
     */
    private void initScanPlugin(PluginConfig pluginConfig,
                                AssetContext assetContext) throws AnylineException, LicenseException, JSONException {
        scanPlugin = new ScanPlugin(pluginConfig, assetContext);
        scanPlugin.addReportingValues(scanViewConfigHolder.getReportingValuesJsonObject().toString());
        scanPlugin.onStartReceived = this::onStart;
        scanPlugin.onStopReceived = this::onStop;
        // id() returns this value, and the visibility handler compares against it, so it is set
        // before any event is wired.
        pluginId = scanPlugin.getId();
        setupScanPluginListeners();
        setupEvents();
    }

    /**
     * The callbacks wired here post their listener work to mainHandler.
     */
    private void setupScanPluginListeners() {
        if (scanPlugin != null) {
            scanPlugin.visualFeedbackReceived = visualFeedback -> {
                // Any JSON or overlay error is rethrown wrapped in UnsupportedOperationException,
                // so the raw feedback event further down is not posted for that call.
                try {
                    long lastTimestamp = lastFeedbackTimestamp.get();
                    // Gap in seconds since the previous feedback, or zero for the first one after
                    // a reset. Example: last at 1000 s and now 1003 s adds 3 to the sum.
                    long feedbackTime = lastTimestamp == 0L ? 0L : System.currentTimeMillis() / 1000L - lastTimestamp;
                    accumulatedFeedbackTime.addAndGet(feedbackTime);
                    lastFeedbackTimestamp.set(System.currentTimeMillis() / 1000L);

                    // Without a scan feedback config no geometry is built, but the raw feedback is
                    // still posted below.
                    if (scanViewPluginConfig.getScanFeedbackConfig() != null) {
                        ScanFeedbackConfig scanFeedbackConfig = scanViewPluginConfig.getScanFeedbackConfig();
                        ALGeometry geometry = null;
                        switch (ScanFeedbackConfigExtensionKt.getScanFeedbackStyle(scanFeedbackConfig)) {

                            // Rect styles accept the rect, square and squares keys; when several
                            // are present the later check wins, so squares overrides square, which
                            // overrides rect.
                            case RECT:
                            case ANIMATED_RECT:
                                if (visualFeedback.has("rect")) {
                                    geometry = new ALRect(visualFeedback.getJSONObject("rect"));
                                }

                                if (visualFeedback.has("square")) {
                                    geometry = new ALSquare(visualFeedback.getJSONObject("square"));
                                }

                                if (visualFeedback.has("squares")) {
                                    geometry = new ALSquareVector(new ArrayList<>());
                                    // Each array element becomes one ALSquare appended to the
                                    // vector, so an empty array gives an empty vector.
                                    JSONArray squareArray = visualFeedback.getJSONArray("squares");
                                    for (int i = 0; i < squareArray.length(); i++) {
                                        ALSquare square = new ALSquare(squareArray.getJSONObject(i));
                                        ((ALSquareVector) geometry).squares.add(square);
                                    }
                                }

                                break;
                            // Contour styles read only the contours array; any other style leaves
                            // geometry null, and nothing is drawn.
                            case CONTOUR_POINT:
                            case CONTOUR_RECT:
                            case CONTOUR_UNDERLINE:
                                if (visualFeedback.has("contours")) {
                                    geometry = new ALContourVector(visualFeedback.getJSONArray("contours"));
                                }
                                break;
                            default:
                                break;
                        }

                        if (geometry != null) {
                            // Read once into a local so that the null check and the call use the
                            // same instance.
                            VisualFeedbackOverlays overlays = this.visualFeedbackOverlays;
                            if (overlays != null) {
                                overlays.processVisualFeedback(geometry, scanFeedbackConfig);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Rethrow the exception to propagate it up the call stack
                    throw new UnsupportedOperationException("Unable to propagate visual feedback", e);
                }

                // The raw JSON reaches visualFeedbackReceived on the main thread, after overlay
                // processing.
                mainHandler.post(() -> {
                    if (visualFeedbackReceived != null) {
                        visualFeedbackReceived.eventReceived(visualFeedback);
                    }
                });
            };

            // A $brightness entry goes to the brightness event at once on the calling thread, with
            // its value defaulting to 0; every scan info is then posted to the UI feedback
            // overlays and the listener.
            scanPlugin.scanInfoReceived = scanInfo -> {
                // trigger update brightness event
                if (scanInfo.optString("name").equals("$brightness") && brightnessUpdatedEvent != null) {
                    brightnessUpdatedEvent.eventReceived(scanInfo.optInt("value", 0));
                }

                mainHandler.post(() -> {
                    if (uiFeedbackOverlays != null) {
                        uiFeedbackOverlays.postScanInfo(scanInfo, uiFeedbackInfoReceived);
                    }

                    if (scanInfoReceived != null) {
                        scanInfoReceived.eventReceived(scanInfo);
                    }
                });
            };

            scanPlugin.runSkippedReceived = this::onRunSkipped;

            scanPlugin.resultReceived = this::onScanResult;
        }
    }

    /**
     * Creates the three internal handlers; dispose sets them to null, so they exist only between
     * construction and dispose.
     */
    private void setupEvents() {
        // Reads the feedback config again on each result, falling back to the default, and plays
        // whichever of beep and vibrate it enables.
        resultBeepOrVibrateTriggeredEvent = event -> {
            ScanFeedbackConfig scanFeedbackConfig = ViewPluginConfigExtensionKt.getScanFeedbackConfigOrDefault(scanViewPluginConfig);

            if (ScanFeedbackConfigExtensionKt.beepOnResult(scanFeedbackConfig)) {
                playBeepSound();
            }

            if (ScanFeedbackConfigExtensionKt.vibrateOnResult(scanFeedbackConfig)) {
                vibrate();
            }
        };

        brightnessUpdatedEvent = brightness -> {
            if (uiChangeListener != null) {
                uiChangeListener.onBrightnessUpdate(brightness);
            }
        };

        // Receives the ids of plugins whose cutout should show; an empty list, as onStop sends,
        // hides it. It passes the current cutoutRect, which may still be null before any sizing.
        cutoutVisibilityChangedEvent = pluginIds -> {
            boolean visible = pluginIds.contains(id());

            if (uiChangeListener != null) {
                uiChangeListener.onCutoutVisibility(this, visible);
            }

            if (cutoutOverlays != null) {
                cutoutOverlays.postCutoutChange(visible, cutoutRect);
            }

            if (uiFeedbackOverlays != null) {
                uiFeedbackOverlays.postCutoutChange(visible, cutoutRect, uiFeedbackInfoReceived);
            }

        };
    }
    // endregion

    // region Events

    private void onScanResult(ScanResult scanResult) {
        // A result ends the current feedback timing run, so both counters are reset before the UI
        // work is posted.
        accumulatedFeedbackTime.set(0L);
        lastFeedbackTimestamp.set(0L);

        // On the main thread the order is feedback, then cutout and barcode overlays, then the
        // public result listener; barcode overlays receive results only while started.
        mainHandler.post(() -> {
            ScanFeedbackConfig scanFeedbackConfig = ViewPluginConfigExtensionKt.getScanFeedbackConfigOrDefault(scanViewPluginConfig);
            // Skips the event when both beep and vibrate are off; the handler then checks each one
            // separately.
            if (ScanFeedbackConfigExtensionKt.beepOnResult(scanFeedbackConfig) || ScanFeedbackConfigExtensionKt.vibrateOnResult(scanFeedbackConfig)) {
                if (resultBeepOrVibrateTriggeredEvent != null) {
                    resultBeepOrVibrateTriggeredEvent.eventReceived(scanResult);
                }
            }

            if (cutoutOverlays != null) {
                cutoutOverlays.postScanResult(scanResult);
            }

            if (barcodeOverlays != null && barcodeOverlays.isStarted()) {
                barcodeOverlays.postResult(scanResult);
            }

            if (resultReceived != null) {
                resultReceived.eventReceived(scanResult);
            }
        });
    }

    /**
     * Once more than 9000 seconds of gaps have accumulated, both counters start over. Example: a
     * sum of 9001 resets, while 9000 keeps running.
     */
    private void onRunSkipped(JSONObject json) {
        if (accumulatedFeedbackTime.get() > 9000L) {
            accumulatedFeedbackTime.set(0L);
            lastFeedbackTimestamp.set(0L);
        }

        mainHandler.post(() -> {
            if (uiFeedbackOverlays != null) {
                uiFeedbackOverlays.postRunSkipped(json, uiFeedbackInfoReceived);
            }

            if (runSkippedReceived != null) {
                runSkippedReceived.eventReceived(json);
            }
        });
    }

    /**
     * Pairs each clicked UI feedback element with this plugin so the listener can tell which
     * plugin it came from.
     */
    private final Event<UIFeedbackOverlayViewElementEventContent> uiFeedbackElementClickedEvent = event -> {
        if (uiChangeListener != null) {
            uiChangeListener.onUIFeedbackElementClicked(new Pair<>(this, event));
        }
    };

    private Event<ImageReceiverContent> imageReceivedEvent = imageReceiverContent -> {

        // When no scan plugin exists the frame is released here, since nothing else will take
        // ownership of it. The plugin is read once into a local, since dispose may null the field
        // concurrently.
        AnylineImage anylineImage = imageReceiverContent.anylineImage();

        ScanPlugin scanPlugin = this.scanPlugin;
        if (scanPlugin != null) {
            // The receiver config's syncFrameProcessing flag decides whether the plugin processes
            // the frame synchronously.
            scanPlugin.processImage(anylineImage, imageReceiverContent.imageReceiverConfig().syncFrameProcessing());
        } else {
            anylineImage.release();
        }
    };

    /**
     * Turns a platform barcode detection into a plugin result under this id and hands it to
     * scanPlugin.onResult. The crop rect covers the whole image, so a 1280x720 frame gives x 0, y
     * 0, width 1280, height 720.
     */
    private final Event<Pair<AbstractAnylineImage, BarcodeResult>> nativeBarcodeReceivedEvent = imageAndBarcodeResult -> {
        try {
            AnylineImage anylineImage = imageAndBarcodeResult.first.toAnylineImage();
            CropRect cropRect = new CropRect();
            cropRect.setX(0);
            cropRect.setY(0);
            cropRect.setWidth(anylineImage.getWidth());
            cropRect.setHeight(anylineImage.getHeight());

            PluginResult pluginResult = new PluginResult();
            pluginResult.setPluginID(id());
            pluginResult.setBarcodeResult(imageAndBarcodeResult.second);
            pluginResult.setCropRect(cropRect);

            String jsonResult = PluginResultExtensionKt.toJsonObject(pluginResult).toString();
            ScanPlugin scanPlugin = this.scanPlugin;
            if (scanPlugin != null) {
                scanPlugin.onResult(anylineImage, jsonResult);
            } else {
                // Without a plugin, the converted image is released here, as the frame handler
                // does.
                anylineImage.release();
            }
        } catch (AnylineException e) {
            // An AnylineException from the conversion or onResult is rethrown wrapped in
            // RuntimeException.
            throw new RuntimeException(e);
        }
    };

    /**
     * Runs as the plugin's stop hook. It hides the cutout with an empty id list and notifies the
     * listener, then stops and drops the UI feedback, visual feedback and cutout overlays; barcode
     * overlays are only stopped.
     */
    private void onStop(Void aVoid) {
        if (cutoutVisibilityChangedEvent != null) {
            cutoutVisibilityChangedEvent.eventReceived(Collections.emptyList());
        }

        if (uiChangeListener != null) {
            uiChangeListener.onScanViewPluginStop(this);
        }

        if (uiFeedbackOverlays != null) {
            uiFeedbackOverlays.stop();
            if (uiFeedbackOverlays != null) {
                uiFeedbackOverlays.stop();
                uiFeedbackOverlays = null;
            }

        }

        if (visualFeedbackOverlays != null) {
            visualFeedbackOverlays.stop();
        }
        visualFeedbackOverlays = null;

        if (cutoutOverlays != null) {
            // The cutout overlay is hidden before the reference is dropped.
            cutoutOverlays.postCutoutChange(false, null);
        }
        cutoutOverlays = null;

        if (barcodeOverlays != null) {
            barcodeOverlays.stop();
        }
    }

    /**
     * Runs as the plugin's start hook. Visual feedback overlays need both a scan feedback config
     * and a UI listener, and UI feedback overlays need a UI feedback config that parses
     * successfully.
     */
    private void onStart(Void aVoid) {
        if (uiChangeListener != null) {

            uiChangeListener.onScanViewPluginStart(this);

            if (scanViewPluginConfig.getScanFeedbackConfig() != null) {

                if (uiChangeListener != null) {
                    visualFeedbackOverlays = new VisualFeedbackOverlays(uiChangeListener.getCutoutOverlayContainerView());
                }
            }

        }

        // Parsing yields Success or Error; in both cases the reporter's JSON, when there is any,
        // goes to uiFeedbackInfoReceived.
        if (scanViewPluginConfig.getUiFeedbackConfig() != null) {
            UIFeedbackConfigHolder.Companion.UIFeedbackConfigHolderResult result = UIFeedbackConfigHolder.fromUIFeedbackConfig(scanViewPluginConfig.getUiFeedbackConfig());
            if (result instanceof UIFeedbackConfigHolder.Companion.UIFeedbackConfigHolderResult.Success) {
                UIFeedbackConfigHolder uiFeedbackConfigHolder = ((UIFeedbackConfigHolder.Companion.UIFeedbackConfigHolderResult.Success)result).getUiFeedbackConfigHolder();

                if (uiChangeListener != null) {
                    // The new UI feedback overlays are started by uiFeedbackEnableStateListener
                    // once the container reports enabled, not here.
                    uiChangeListener.enableUIFeedbackOverlayContainerView(true, uiFeedbackEnableStateListener);
                    uiFeedbackOverlays = new UIFeedbackOverlays(uiChangeListener.getUIFeedbackOverlayContainerView().getContext(), uiChangeListener.getUIFeedbackOverlayContainerView(), uiFeedbackConfigHolder, uiFeedbackElementClickedEvent, uiFeedbackInfoReceived);
                }

            } else if (result instanceof UIFeedbackConfigHolder.Companion.UIFeedbackConfigHolderResult.Error) {
                result.getReporter().reportMessage(
                        new UIFeedbackOverlayInfoEntry(UIFeedbackOverlayInfoEntry.Level.Error,"One or more critical errors were found while parsing the UIFeedback configuration. UIFeedback functionality will not be available for this ScanViewPlugin."
                        ));
            }


            if (uiFeedbackInfoReceived != null) {
                JSONObject reportJSON = result.getReporter().toJson();
                if (reportJSON != null) {
                    uiFeedbackInfoReceived.eventReceived(reportJSON);
                }
            }

        }

        // Visual feedback overlays are started with the cutout overlays that start created.
        if (visualFeedbackOverlays != null) {
            visualFeedbackOverlays.start(cutoutOverlays);
        }

        if (barcodeOverlays != null) {
            barcodeOverlays.start();
        }
    }

    /**
     * Container callback: it starts the barcode overlays only when they exist, the container is
     * enabled and the plugin is started; otherwise onStart starts them.
     */
    private final UIChangeListener.UIFeedbackOverlayContainerViewEnableStateListener barcodeOverlayEnableStateListener = enabled -> {
        if (barcodeOverlays != null && enabled && isStarted()) {
            barcodeOverlays.start();
        }
    };

    /**
     * Same gating as the barcode listener; after starting, the UI feedback overlays receive the
     * current cutout when one has been computed.
     */
    private final UIChangeListener.UIFeedbackOverlayContainerViewEnableStateListener uiFeedbackEnableStateListener = enabled -> {
        if (uiFeedbackOverlays != null && enabled && isStarted()) {
            uiFeedbackOverlays.start();
            if (cutoutRect != null) {
                uiFeedbackOverlays.postCutoutChange(true, cutoutRect, uiFeedbackInfoReceived);
            }
        }
    };
    // endregion

}
