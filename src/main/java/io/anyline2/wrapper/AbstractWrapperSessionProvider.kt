/*
 * Bridges wrapper-session requests to the Anyline SDK and reports every outcome back through
 * callbacks on wrapperSessionClient, covering SDK initialization, scan start, stop and switch,
 * corrected-result (UCR) reports and cached-event export failures. wrapperSessionClient and
 * wrapperInfo must both be assigned before any request runs, and
 * validateSetupWrapperSessionOrThrow lets subclasses check that first. Two pieces of shared state
 * link the calls: the last initialization parameters, which let an identical repeat request skip
 * re-initializing, and the current scan container, which stop, switch and scan-response calls are
 * routed to.
 */
package io.anyline2.wrapper

import android.content.Context
import io.anyline.wrapper.config.WrapperSessionExportCachedEventsResponse
import io.anyline.wrapper.config.WrapperSessionExportCachedEventsResponse.WrapperSessionExportCachedEventsResponseStatus
import io.anyline.wrapper.config.WrapperSessionExportCachedEventsResponseFail
import io.anyline.wrapper.config.WrapperSessionScanResponse
import io.anyline.wrapper.config.WrapperSessionScanResponse.WrapperSessionScanResponseStatus
import io.anyline.wrapper.config.WrapperSessionScanResponseAbort
import io.anyline.wrapper.config.WrapperSessionScanResponseFail
import io.anyline.wrapper.config.WrapperSessionScanResponseSucceed
import io.anyline.wrapper.config.WrapperSessionScanStartRequest
import io.anyline.wrapper.config.WrapperSessionScanStopRequest
import io.anyline.wrapper.config.WrapperSessionSdkInitializationRequest
import io.anyline.wrapper.config.WrapperSessionSdkInitializationResponse
import io.anyline.wrapper.config.WrapperSessionSdkInitializationResponseNotInitialized
import io.anyline.wrapper.config.WrapperSessionUCRReportRequest
import io.anyline.wrapper.config.WrapperSessionUCRReportResponse
import io.anyline.wrapper.config.WrapperSessionUCRReportResponse.WrapperSessionUCRReportResponseStatus
import io.anyline.wrapper.config.WrapperSessionUCRReportResponseFail
import io.anyline.wrapper.config.WrapperSessionUCRReportResponseSucceed
import io.anyline2.AnylineSdk
import io.anyline2.CacheConfig
import io.anyline2.ScanResult
import io.anyline2.WrapperConfig
import io.anyline2.WrapperInfo
import io.anyline2.init.SdkInitializationConfig
import io.anyline2.init.SdkInitializationParameters
import io.anyline2.init.SdkInitializationState
import io.anyline2.init.SdkInitializationStrategy
import io.anyline2.wrapper.extensions.toWrapperSessionSdkInitializationResponseInitialized
import io.anyline2.wrapper.extensions.toWrapperSessionSdkInitializationResponseNotInitialized
import org.json.JSONObject

@Suppress("FunctionName")
abstract class AbstractWrapperSessionProvider {
    /**
     * Receives every response built here and supplies the Context used for SDK init; it is
     * lateinit, so reading it before assignment throws.
     */
    internal lateinit var wrapperSessionClient: WrapperSessionClientInterface
    // wrapperInfo is set when wrapperSessionProvider.setupWrapperSession(wrapperInfo) is executed
    internal lateinit var wrapperInfo: WrapperInfo

    /**
     * Set only by requestScanStart; while it is null, the stop, switch and scan-response methods
     * return without doing anything.
     */
    internal var currentWrapperScanContainer: WrapperScanContainer? = null
    /**
     * Compared by equality against each new initialization request so that an identical request
     * against an already-initialized SDK is answered without calling init again.
     */
    internal var currentSdkInitializationRequestParams: WrapperSessionSdkInitializationRequest? = null

    /**
     * Throws a plain Exception if either lateinit field is still unassigned, which turns a later
     * uninitialized-property failure into a clear setup error.
     */
    @Throws(Exception::class)
    protected fun validateSetupWrapperSessionOrThrow(){
        // check wrapperInfo was set and that wrapperSessionClient was set
        if (::wrapperInfo.isInitialized.not() || ::wrapperSessionClient.isInitialized.not()) {
            throw Exception("Wrapper session was not properly setup. Did you forget to call setupWrapperSession()?")
        }
    }

    /**
     * Either answers at once from the current SDK state or runs a synchronous init and answers
     * from the resulting state; in both cases exactly one onSdkInitializationResponse callback is
     * sent.
     */
    protected fun requestSdkInitialization(initializationRequestParams: WrapperSessionSdkInitializationRequest) {
        val currentInitializationState = AnylineSdk.getCurrentInitializationState()
        val currentParams = currentSdkInitializationRequestParams
        // All three conditions must hold: stored params exist, the SDK reports Initialized, and
        // the new params equal the stored ones. If the SDK is not Initialized, for example after a
        // failed attempt, the same params trigger init again.
        if (
            currentParams != null &&
            currentInitializationState is SdkInitializationState.Initialized &&
            initializationRequestParams == currentParams
        ) {
            wrapperSessionClient.onSdkInitializationResponse(
                WrapperSessionSdkInitializationResponse().apply {
                    this.setInitialized(true)
                    this.setSucceedInfo(currentInitializationState.toWrapperSessionSdkInitializationResponseInitialized())
                }
            )
            return
        } else {
            // The params are stored before init is attempted, so even a request whose init then
            // throws becomes the remembered one.
            currentSdkInitializationRequestParams = initializationRequestParams
        }

        val sdkInitializationResponse: WrapperSessionSdkInitializationResponse

        val licenseKey = initializationRequestParams.licenseKey
        val assetPathPrefix = initializationRequestParams.assetPathPrefix
        val cacheConfig = initializationRequestParams.cacheConfig

        // A null cacheConfig, a null flag or false all select Default; only an explicit true
        // selects OfflineLicenseEventCachingEnabled.
        val cachePreset = cacheConfig?.offlineLicenseCachingEnabled?.let { enabled ->
            if (enabled) CacheConfig.Preset.OfflineLicenseEventCachingEnabled
            else CacheConfig.Preset.Default
        } ?: CacheConfig.Preset.Default

        // wrapperInfo is read here, so setup must have assigned it or this throws before init is
        // reached.
        val sdkInitializationConfig = SdkInitializationConfig(
            sdkInitializationParameters = SdkInitializationParameters(
                licenseKey = licenseKey,
                assetPathPrefix = assetPathPrefix,
                cacheConfigPreset = cachePreset,
                wrapperConfig = WrapperConfig.Wrapper(wrapperInfo)
            ),
            sdkInitializationStrategy = SdkInitializationStrategy.SyncManual
        )

        // The state is read back after init returns, so the response reflects whatever state init
        // left, not an assumed success.
        sdkInitializationResponse = try {
            AnylineSdk.init(wrapperSessionClient.context, sdkInitializationConfig)
            getSdkInitializationResponseFromSdkInitializationState(AnylineSdk.getCurrentInitializationState())
        } catch (e: Exception) {
            WrapperSessionSdkInitializationResponse().apply {
                this.setInitialized(false)
                this.setFailInfo(WrapperSessionSdkInitializationResponseNotInitialized().apply {
                    this.setLastError(e.message)
                })
            }
        }

        wrapperSessionClient.onSdkInitializationResponse(sdkInitializationResponse)
    }

    /**
     * Maps the SDK state to a response: Initialized carries succeed info, NotInitialized carries
     * fail info, and any other state only sets initialized to false.
     */
    protected fun getSdkInitializationResponseFromSdkInitializationState(sdkInitializationState: SdkInitializationState) : WrapperSessionSdkInitializationResponse {
        val sdkInitializationResponse = WrapperSessionSdkInitializationResponse()

        if (sdkInitializationState is SdkInitializationState.Initialized) {
            sdkInitializationResponse.setInitialized(true)
            sdkInitializationResponse.setSucceedInfo(sdkInitializationState.toWrapperSessionSdkInitializationResponseInitialized())
        } else if (sdkInitializationState is SdkInitializationState.NotInitialized) {
            sdkInitializationResponse.setInitialized(false)
            sdkInitializationResponse.setFailInfo(sdkInitializationState.toWrapperSessionSdkInitializationResponseNotInitialized())
        } else {
            sdkInitializationResponse.setInitialized(false)
        }

        return sdkInitializationResponse
    }

    /**
     * Reports an initialization failure without touching the SDK or the stored request params.
     */
    protected fun responseSdkInitializationWithError(error: String?) {
        val sdkInitializationResponse = WrapperSessionSdkInitializationResponse()
        sdkInitializationResponse.setInitialized(false)

        val failInfo = WrapperSessionSdkInitializationResponseNotInitialized()
        failInfo.setLastError(error)

        sdkInitializationResponse.setFailInfo(failInfo)

        wrapperSessionClient.onSdkInitializationResponse(
            sdkInitializationResponse
        )
    }

    /**
     * Builds a fresh container for the request and makes it current, replacing the previous
     * reference; the earlier container is not stopped here.
     */
    fun requestScanStart(context: Context, wrapperSessionScanStartRequest: WrapperSessionScanStartRequest) {
        val scanContainer = WrapperScanContainer(context, wrapperSessionClient, wrapperSessionScanStartRequest)
        if (scanContainer.state is WrapperScanContainerState.NotLoaded) {
            // load returns the next state rather than changing the container, so its result has to
            // be written back to state.
            scanContainer.state = (scanContainer.state as WrapperScanContainerState.NotLoaded).load()
        }

        currentWrapperScanContainer = scanContainer
    }

    /**
     * Stop is delegated to the current container; when no scan was started, this does nothing and
     * sends no response.
     */
    protected fun requestScanStop(scanStopRequestParams: WrapperSessionScanStopRequest) {
        val scanContainer = currentWrapperScanContainer ?: return
        scanContainer.requestStop(scanStopRequestParams)
    }

    /**
     * Hands the new start request to the existing container; without a current container nothing
     * is switched and no response is sent.
     */
    fun requestScanSwitchWithScanStartRequestParams(context: Context, newScanStartRequestParams: WrapperSessionScanStartRequest) {
        val scanContainer = currentWrapperScanContainer ?: return
        scanContainer.requestReplaceScanStartRequestParams(context, newScanStartRequestParams)
    }

    /**
     * Same as above, but passes only a new scan view config string for the current container to
     * apply.
     */
    fun requestScanSwitchWithScanViewConfigContentString(context: Context, scanViewConfigContentString: String) {
        val scanContainer = currentWrapperScanContainer ?: return
        scanContainer.requestReplaceScanViewConfigContentString(context, scanViewConfigContentString)
    }

    /**
     * Builds one scan response from the current container's result config and the status; if there
     * is no container, nothing is sent.
     */
    internal fun responseScanWithStatus(status: WrapperSessionScanResponseStatus, message: String?) {
        val scanContainer = currentWrapperScanContainer ?: return

        val scanResponse = WrapperSessionScanResponse().apply {
            scanResultConfig = scanContainer.wrapperSessionScanResultConfig
            this.status = status
        }

        // Only failed, aborted and succeeded attach an info object (message goes to lastError or
        // message respectively); any other status is sent with just the status and result config.
        when (status) {
            WrapperSessionScanResponseStatus.SCAN_FAILED -> WrapperSessionScanResponseFail().apply {
                lastError = message
                scanResponse.failInfo = this
            }
            WrapperSessionScanResponseStatus.SCAN_ABORTED -> WrapperSessionScanResponseAbort().apply {
                this.message = message
                scanResponse.abortInfo = this
            }
            WrapperSessionScanResponseStatus.SCAN_SUCCEEDED -> WrapperSessionScanResponseSucceed().apply {
                scanResponse.succeedInfo = this
            }
            else -> Unit
        }

        wrapperSessionClient.onScanResponse(scanResponse)
    }

    /**
     * Parse errors are not caught: malformed response JSON, or a non-JSON message on the 200 path,
     * throws JSONException to the caller.
     */
    @Throws(Exception::class)
    protected fun requestUCRReport(wrapperSessionUCRReportRequest: WrapperSessionUCRReportRequest) {
        val blobKey = wrapperSessionUCRReportRequest.blobKey
        val correctedResult = wrapperSessionUCRReportRequest.correctedResult

        val responseStr = ScanResult.reportCorrectedResultFromBlobKey(blobKey, correctedResult)
        val responseJobj = JSONObject(responseStr)
        // optInt yields 0 when code is missing, so a response without a code takes the failure
        // path with code 0.
        val responseStatusCode = responseJobj.optInt("code")
        val responseMsgStr = responseJobj.optString("message")
        // On 200 the message field holds another JSON string; for
        // {"code":200,"message":"{\"message\":\"ok\"}"} the reported message is "ok".
        if (responseStatusCode == 200) {
            wrapperSessionClient.onUCRReportResponse(
                WrapperSessionUCRReportResponse().apply {
                    this.status = WrapperSessionUCRReportResponseStatus.UCR_REPORT_SUCCEEDED
                    this.succeedInfo = WrapperSessionUCRReportResponseSucceed().apply {
                        this.message = JSONObject(responseMsgStr).optString("message")
                    }
                }
            )
        } else {
            // Non-200 results are reported with an empty lastError, the numeric code and the raw
            // message string.
            responseUCRReportWithError("", responseStatusCode, responseMsgStr)
        }
    }

    /**
     * Null code or message leave those fail fields at their defaults instead of setting them.
     */
    protected fun responseUCRReportWithError(
        error: String?, requestErrorCode: Int? = null, requestErrorMessage: String? = null
    ) {
        wrapperSessionClient.onUCRReportResponse(
            WrapperSessionUCRReportResponse().apply {
                this.status = WrapperSessionUCRReportResponseStatus.UCR_REPORT_FAILED
                this.failInfo = WrapperSessionUCRReportResponseFail().apply {
                    this.lastError = error
                    if (requestErrorCode != null) {
                        this.responseErrorCode = requestErrorCode
                    }
                    if (requestErrorMessage != null) {
                        this.responseErrorMessage = requestErrorMessage
                    }
                }
            }
        )
    }

    /**
     * Always sends an EXPORT_FAILED response whose lastError is the given text, which may be null.
     */
    protected fun responseExportCachedEventsWithError(error: String?) {
        wrapperSessionClient.onExportCachedEventsResponse(
            WrapperSessionExportCachedEventsResponse().apply {
                this.status = WrapperSessionExportCachedEventsResponseStatus.EXPORT_FAILED
                this.failInfo = WrapperSessionExportCachedEventsResponseFail().apply {
                    this.lastError = error
                }
            }
        )
    }
}
