/*
 * saveState captures the old plugin's five app-facing events and its started flag, and
 * restoreState hands them to the new plugin. A caller therefore saves before replacing the plugin
 * and restores once the new one is in place.
 */
package io.anyline2.view;

import io.anyline2.Event;
import io.anyline2.ScanResult;
import io.anyline2.viewplugin.ViewPluginBase;

import org.json.JSONObject;

/**
 * What a plugin rebuilt for a changed config takes over from the old one: the app's event
 * listeners, and whether it was started (the scan view starts the new one then).
 */
public class ScanViewStateHolder {

    private final boolean started;
    private final Event<ScanResult> resultReceived;
    private final Event<JSONObject> visualFeedbackReceived;
    private final Event<JSONObject> scanInfoReceived;
    private final Event<JSONObject> runSkippedReceived;
    private final Event<JSONObject> uiFeedbackInfoReceived;

    private ScanViewStateHolder(ViewPluginBase viewPlugin) {
        // A null plugin gives a holder that is not started and restores null into every event.
        started = viewPlugin != null && viewPlugin.isStarted();
        resultReceived = viewPlugin != null ? viewPlugin.resultReceived : null;
        visualFeedbackReceived = viewPlugin != null ? viewPlugin.visualFeedbackReceived : null;
        scanInfoReceived = viewPlugin != null ? viewPlugin.scanInfoReceived : null;
        runSkippedReceived = viewPlugin != null ? viewPlugin.runSkippedReceived : null;
        uiFeedbackInfoReceived = viewPlugin != null ? viewPlugin.uiFeedbackInfoReceived : null;
    }

    public static ScanViewStateHolder saveState(ViewPluginBase viewPlugin) {
        return new ScanViewStateHolder(viewPlugin);
    }

    public void restoreState(ScanView scanView, ViewPluginBase viewPlugin) {
        // Listeners are set before anything starts, so results from the restarted plugin already
        // reach the app's handlers.
        viewPlugin.resultReceived = resultReceived;
        viewPlugin.visualFeedbackReceived = visualFeedbackReceived;
        viewPlugin.scanInfoReceived = scanInfoReceived;
        viewPlugin.runSkippedReceived = runSkippedReceived;
        viewPlugin.uiFeedbackInfoReceived = uiFeedbackInfoReceived;
        if (started) {
            // Starting goes through the scan view, not straight to the plugin.
            scanView.start();
        }
    }
}
