/*
 * Each child's resultReceived goes into onChildResult. That method forwards the result, records it
 * per child in runResults and, depending on the mode, stops plugins, starts the next child or
 * completes the run. The other child events pass straight to the composite's fields. start, pause,
 * resume and the subscribe calls reach only the active children, while stop, the unsubscribe
 * calls, and the listener and size calls reach all of them. start resets firstScanDone but leaves
 * currentIndex and runResults as they are.
 */
package io.anyline2.viewplugin;

import androidx.annotation.NonNull;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.config.ViewPlugin;
import io.anyline.plugin.config.ViewPluginCompositeConfig;
import io.anyline2.Event;
import io.anyline2.ScanResult;
import io.anyline2.core.AnylineException;
import io.anyline2.core.LicenseException;
import io.anyline2.image.ImageProvider;
import io.anyline2.image.NativeBarcodeProvider;
import io.anyline2.sdk.ScanViewConfigHolder;
import io.anyline2.view.UIChangeListener;
import io.anyline2.view.UIScaledSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several {@link ScanViewPlugin}s from the scan view config's viewPluginCompositeConfig, run as its
 * processing mode says: PARALLEL runs all of them and hands on every result; PARALLEL_FIRST_SCAN
 * runs all of them and stops them all at the first result; SEQUENTIAL runs one after the other,
 * each until its result, and stops after the last one. Each result goes to resultReceived; the
 * results of one run go to resultsReceived as one list when the run is complete (PARALLEL: when
 * each child has given one; PARALLEL_FIRST_SCAN: the first result, and nothing more until started
 * again; SEQUENTIAL: after the last child's result).
 */
public class ViewPluginComposite extends ViewPluginBase {

    private final String compositeId;
    private final ViewPluginCompositeConfig.ProcessingMode processingMode;
    private final List<ScanViewPlugin> children = new ArrayList<>();
    /**
     * Index of the running child in SEQUENTIAL mode; it moves on at each result and returns to 0
     * after the last child.
     */
    private int currentIndex = 0;
    /**
     * Keyed by child, in insertion order: a child that reports twice in one run replaces its
     * earlier result but keeps its first position.
     */
    private final Map<ScanViewPlugin, ScanResult> runResults = new LinkedHashMap<>();
    /**
     * Set at the first result in PARALLEL_FIRST_SCAN; every later child result is ignored until
     * start clears it.
     */
    private boolean firstScanDone = false;

    public Event<List<ScanResult>> resultsReceived;

    public ViewPluginComposite(ScanViewConfigHolder scanViewConfigHolder) throws AnylineException, LicenseException, JSONException {
        super(scanViewConfigHolder);
        ViewPluginCompositeConfig compositeConfig = scanViewConfigHolder.scanViewConfig().getViewPluginCompositeConfig();
        compositeId = compositeConfig.getId();
        // Without a mode in the config, PARALLEL applies.
        processingMode = compositeConfig.getProcessingMode() != null
                ? compositeConfig.getProcessingMode() : ViewPluginCompositeConfig.ProcessingMode.PARALLEL;
        for (ViewPlugin viewPlugin : compositeConfig.getViewPlugins()) {
            ScanViewPlugin child = new ScanViewPlugin(scanViewConfigHolder, viewPlugin.getViewPluginConfig(), null);
            // The lambdas read the composite's event fields when they fire, not at construction,
            // so listeners set or restored later still receive the events.
            child.resultReceived = result -> onChildResult(child, result);
            child.visualFeedbackReceived = json -> forward(visualFeedbackReceived, json);
            child.scanInfoReceived = json -> forward(scanInfoReceived, json);
            child.runSkippedReceived = json -> forward(runSkippedReceived, json);
            child.uiFeedbackInfoReceived = json -> forward(uiFeedbackInfoReceived, json);
            children.add(child);
        }
    }

    private static void forward(Event<JSONObject> event, JSONObject json) {
        if (event != null) {
            event.eventReceived(json);
        }
    }

    private void onChildResult(ScanViewPlugin child, ScanResult result) {
        // Checked first, so results that arrive while the children are being stopped are neither
        // forwarded nor recorded.
        if (firstScanDone) {
            return;
        }
        if (resultReceived != null) {
            resultReceived.eventReceived(result);
        }
        runResults.put(child, result);
        switch (processingMode) {
            case PARALLEL_FIRST_SCAN:
                // Set before stop() and completeRun(), so the completed run holds exactly this one
                // result.
                firstScanDone = true;
                stop();
                completeRun();
                break;
            case SEQUENTIAL:
                // Example with children A, B, C: A's result stops A and starts B. C's result takes
                // currentIndex to 3, which resets it to 0 and completes the run with A, B, C,
                // without starting A again.
                child.stop();
                currentIndex++;
                if (currentIndex < children.size()) {
                    children.get(currentIndex).start();
                } else {
                    currentIndex = 0;
                    completeRun();
                }
                break;
            default:
                // In PARALLEL the run is complete once every child has an entry. If A, B, C report
                // A, A, B, C, resultReceived fires four times and resultsReceived fires once, with
                // A's second result, then B's, then C's.
                if (runResults.size() == children.size()) {
                    completeRun();
                }
                break;
        }
    }

    private void completeRun() {
        // Copied before clear, so the list handed on keeps its results and the next run starts
        // empty.
        List<ScanResult> results = new ArrayList<>(runResults.values());
        runResults.clear();
        if (resultsReceived != null) {
            resultsReceived.eventReceived(results);
        }
    }

    @Override
    public String id() {
        return compositeId;
    }

    @Override
    public List<ScanViewPlugin> getActiveScanViewPlugin() {
        if (processingMode == ViewPluginCompositeConfig.ProcessingMode.SEQUENTIAL) {
            // SEQUENTIAL exposes only the current child, so start, pause, resume and the subscribe
            // calls reach one child at a time.
            return Collections.singletonList(children.get(currentIndex));
        }
        return children;
    }

    @Override
    public List<ScanViewPlugin> children() {
        // Returns the internal list itself, not a copy.
        return children;
    }

    @Override
    public void subscribeToImageProvider(@NonNull ImageProvider imageProvider) {
        for (ScanViewPlugin child : getActiveScanViewPlugin()) {
            child.subscribeToImageProvider(imageProvider);
        }
    }

    @Override
    public void unsubscribeFromImageProvider(@NonNull ImageProvider imageProvider) {
        // Unsubscribing goes to every child, which covers whichever child was active when the
        // subscription was made.
        for (ScanViewPlugin child : children) {
            child.unsubscribeFromImageProvider(imageProvider);
        }
    }

    @Override
    public void subscribeToNativeBarcodeProvider(@NonNull NativeBarcodeProvider barcodeProvider, List<BarcodeFormat> formats) {
        for (ScanViewPlugin child : getActiveScanViewPlugin()) {
            child.subscribeToNativeBarcodeProvider(barcodeProvider, formats);
        }
    }

    @Override
    public void unsubscribeFromNativeBarcodeProvider(@NonNull NativeBarcodeProvider barcodeProvider) {
        for (ScanViewPlugin child : children) {
            child.unsubscribeFromNativeBarcodeProvider(barcodeProvider);
        }
    }

    @Override
    public void setUIChangeListener(UIChangeListener uiChangeListener) {
        for (ScanViewPlugin child : children) {
            child.setUIChangeListener(uiChangeListener);
        }
    }

    @Override
    public void notifyUIScaledSize(@NonNull UIScaledSize scaledSize) {
        for (ScanViewPlugin child : children) {
            child.notifyUIScaledSize(scaledSize);
        }
    }

    @Override
    public boolean isScanPluginRunning() {
        for (ScanViewPlugin child : children) {
            if (child.isScanPluginRunning()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isStarted() {
        // True while any child is started.
        for (ScanViewPlugin child : children) {
            if (child.isStarted()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void start() {
        firstScanDone = false;
        for (ScanViewPlugin child : getActiveScanViewPlugin()) {
            child.start();
        }
    }

    @Override
    public void stop() {
        // Stops every child whatever the mode, which is also how a PARALLEL_FIRST_SCAN run ends at
        // its first result.
        for (ScanViewPlugin child : children) {
            child.stop();
        }
    }

    @Override
    public void pause() {
        for (ScanViewPlugin child : getActiveScanViewPlugin()) {
            child.pause();
        }
    }

    @Override
    public void resume() {
        for (ScanViewPlugin child : getActiveScanViewPlugin()) {
            child.resume();
        }
    }

    @Override
    public void dispose() {
        for (ScanViewPlugin child : children) {
            child.dispose();
        }
        // Children are disposed first, then the composite's own list event is cleared, then the
        // base clears the events it holds.
        resultsReceived = null;
        super.dispose();
    }
}
