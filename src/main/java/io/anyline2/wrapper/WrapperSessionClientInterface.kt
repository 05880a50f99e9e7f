/*
 * Defines the callbacks through which the wrapper session reports back to its host: SDK
 * initialization, each batch of scan results, clicks on UI feedback elements, the final scan
 * response, UCR reports and exported cached events. It also supplies the Context used to launch
 * the scan activity.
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

interface WrapperSessionClientInterface {
    fun onSdkInitializationResponse(initializationResponse: WrapperSessionSdkInitializationResponse)

    /**
     * Scanning.onResults calls this once per batch, before that batch is recorded for the final
     * response.
     */
    fun onScanResults(scanResultsResponse: WrapperSessionScanResultsResponse)

    fun onUIElementClicked(
        scanResultConfig: WrapperSessionScanResultConfig,
        uiFeedbackElementConfig: UIFeedbackElementConfig,
    )

    fun onScanResponse(scanResponse: WrapperSessionScanResponse)

    fun onUCRReportResponse(ucrReportResponse: WrapperSessionUCRReportResponse)

    fun onExportCachedEventsResponse(exportCachedEventsResponse: WrapperSessionExportCachedEventsResponse)

    /**
     * NotLoaded.load uses this context to start WrapperScanActivity in a new task.
     */
    val context: Context
}
