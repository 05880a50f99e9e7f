/*
 * Implements the wrapper session client by appending the argument of each callback to a public
 * list, one list per callback, so tests can read what the wrapper reported and in which order.
 * Nothing here clears the lists; tests clear them when earlier calls should not count. The context
 * is the Robolectric application.
 */
package io.anyline2.wrapper

import android.content.Context
import io.anyline.plugin.config.UIFeedbackElementConfig
import io.anyline.wrapper.config.WrapperSessionExportCachedEventsResponse
import io.anyline.wrapper.config.WrapperSessionScanResponse
import io.anyline.wrapper.config.WrapperSessionScanResultConfig
import io.anyline.wrapper.config.WrapperSessionScanResultsResponse
import io.anyline.wrapper.config.WrapperSessionSdkInitializationResponse
import io.anyline.wrapper.config.WrapperSessionUCRReportResponse
import org.robolectric.RuntimeEnvironment

/** The host's client in the tests: records every callback. */
class RecordingClient : WrapperSessionClientInterface {
    val sdkInitializationResponses = mutableListOf<WrapperSessionSdkInitializationResponse>()
    val scanResults = mutableListOf<WrapperSessionScanResultsResponse>()
    /**
     * Each click is stored as a Kotlin pair of the scan result config and the element config, in
     * call order.
     */
    val uiElementClicks = mutableListOf<Pair<WrapperSessionScanResultConfig, UIFeedbackElementConfig>>()
    val scanResponses = mutableListOf<WrapperSessionScanResponse>()
    val ucrReportResponses = mutableListOf<WrapperSessionUCRReportResponse>()
    val exportCachedEventsResponses = mutableListOf<WrapperSessionExportCachedEventsResponse>()

    override fun onSdkInitializationResponse(initializationResponse: WrapperSessionSdkInitializationResponse) {
        sdkInitializationResponses += initializationResponse
    }

    override fun onScanResults(scanResultsResponse: WrapperSessionScanResultsResponse) {
        scanResults += scanResultsResponse
    }

    override fun onUIElementClicked(scanResultConfig: WrapperSessionScanResultConfig, uiFeedbackElementConfig: UIFeedbackElementConfig) {
        uiElementClicks += scanResultConfig to uiFeedbackElementConfig
    }

    override fun onScanResponse(scanResponse: WrapperSessionScanResponse) {
        scanResponses += scanResponse
    }

    override fun onUCRReportResponse(ucrReportResponse: WrapperSessionUCRReportResponse) {
        ucrReportResponses += ucrReportResponse
    }

    override fun onExportCachedEventsResponse(exportCachedEventsResponse: WrapperSessionExportCachedEventsResponse) {
        exportCachedEventsResponses += exportCachedEventsResponse
    }

    /**
     * The application is looked up on each access rather than stored, so it follows the one
     * Robolectric sets up for the running test.
     */
    override val context: Context
        get() = RuntimeEnvironment.getApplication()
}
