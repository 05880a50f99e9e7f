/*
 * Gives a wrapper plugin static entry points that take JSON strings: SDK initialization, scan
 * start and stop, UCR reports and cached-event export. setupWrapperSession stores the wrapper info
 * and client, and each request method runs validateSetupWrapperSessionOrThrow before it does
 * anything else. Most requests parse their string into a request object and pass it to an overload
 * that takes the parsed type. A null parse result or a thrown exception becomes the matching error
 * or SCAN_FAILED response, so nothing is thrown back to the caller.
 */
package io.anyline2.wrapper

import io.anyline.wrapper.config.WrapperSessionExportCachedEventsResponse
import io.anyline.wrapper.config.WrapperSessionExportCachedEventsResponseSucceed
import io.anyline.wrapper.config.WrapperSessionScanResponse
import io.anyline.wrapper.config.WrapperSessionScanStopRequest
import io.anyline.wrapper.config.WrapperSessionSdkInitializationResponse
import io.anyline2.AnylineSdk
import io.anyline2.WrapperInfo
import io.anyline2.wrapper.extensions.getWrapperSessionScanStartRequestFromJsonObject
import io.anyline2.wrapper.extensions.getWrapperSessionScanStopRequestFromJsonObject
import io.anyline2.wrapper.extensions.getWrapperSessionSdkInitializationRequestFromJsonObject
import io.anyline2.wrapper.extensions.getWrapperSessionUCRReportRequestFromJsonObject
import org.json.JSONObject

/**
 * Being an object, the stored wrapper info and client form one shared state for all callers.
 */
object WrapperSessionProvider : AbstractWrapperSessionProvider() {
    @JvmStatic
    fun setupWrapperSession(
        wrapperInfo: WrapperInfo,
        wrapperSessionClient: WrapperSessionClientInterface
    ) {
        // A later call replaces both values.
        this.wrapperInfo = wrapperInfo
        this.wrapperSessionClient = wrapperSessionClient
    }

    @JvmStatic
    @Throws(Exception::class)
    fun getWrapperPluginVersion(): String {
        // Unlike the request methods, this one lets the validation exception reach the caller, as
        // @Throws declares.
        validateSetupWrapperSessionOrThrow()

        return wrapperInfo.wrapperPluginVersion
    }

    /**
     * Unlike the request methods, this skips the setup validation and builds the response from the
     * SDK's current initialization state.
     */
    @JvmStatic
    fun getCurrentSdkInitializationResponse(): WrapperSessionSdkInitializationResponse = getSdkInitializationResponseFromSdkInitializationState(
        AnylineSdk.getCurrentInitializationState()
    )

    @JvmStatic
    fun requestSdkInitialization(initializationRequestParamsString: String) {
        // Malformed JSON makes the JSONObject constructor throw JSONException, which reaches the
        // catch and uses the exception's message; a null parse result gets a fixed message
        // instead.
        try {
            validateSetupWrapperSessionOrThrow()

            getWrapperSessionSdkInitializationRequestFromJsonObject(
                JSONObject(initializationRequestParamsString)
            )?.also {
                requestSdkInitialization(it)
            } ?: run {
                responseSdkInitializationWithError("could not parse initializationRequestParams.")
            }
        }
        catch (e: Exception) {
            responseSdkInitializationWithError(e.message)
        }
    }

    @JvmStatic
    fun requestScanStart(scanStartRequestParamsString: String) {
        try {
            validateSetupWrapperSessionOrThrow()

            // The client's context is read here because the start overload needs it together with
            // the parsed request.
            val context = wrapperSessionClient.context

            getWrapperSessionScanStartRequestFromJsonObject(
                JSONObject(scanStartRequestParamsString)
            )?.also {
                requestScanStart(context, it)
            } ?: run {
                responseScanWithStatus(
                    WrapperSessionScanResponse.WrapperSessionScanResponseStatus.SCAN_FAILED,
                    "could not parse scanRequestParams."
                )
            }
        }
        catch (e: Exception) {
            // A failed validation, missing context or invalid JSON all end here as SCAN_FAILED
            // with the exception message, which may be null.
            responseScanWithStatus(
                WrapperSessionScanResponse.WrapperSessionScanResponseStatus.SCAN_FAILED,
                e.message
            )
        }
    }

    @JvmStatic
    fun requestScanStop(scanStopRequestParamsString: String?) {
        try {
            validateSetupWrapperSessionOrThrow()

            // A null string yields a default stop request, and so does a string that parses to
            // null, because the null from let falls through to the elvis.
            val stopRequest = scanStopRequestParamsString?.let {
                getWrapperSessionScanStopRequestFromJsonObject(JSONObject(it))
            } ?: WrapperSessionScanStopRequest()

            requestScanStop(stopRequest)
        }
        catch (e: Exception) {
            // Stop failures are reported through the scan response as SCAN_FAILED.
            responseScanWithStatus(
                WrapperSessionScanResponse.WrapperSessionScanResponseStatus.SCAN_FAILED,
                e.message
            )
        }
    }

    @JvmStatic
    fun requestUCRReport(wrapperSessionUCRReportRequestString: String) {
        try {
            validateSetupWrapperSessionOrThrow()

            getWrapperSessionUCRReportRequestFromJsonObject(
                JSONObject(wrapperSessionUCRReportRequestString)
            )?.also {
                requestUCRReport(it)
            } ?: run {
                responseUCRReportWithError("could not parse wrapperSessionUCRReportRequest.")
            }
        }
        catch (e: Exception) {
            responseUCRReportWithError(e.message)
        }
    }

    @JvmStatic
    fun requestExportCachedEvents() {
        try {
            validateSetupWrapperSessionOrThrow()

            // A non-null exported file becomes an EXPORT_SUCCEEDED response sent straight to the
            // client.
            AnylineSdk.exportCachedEvents()?.also { exportedFile ->
                val clientResponse = WrapperSessionExportCachedEventsResponse().also {
                    it.status = WrapperSessionExportCachedEventsResponse.WrapperSessionExportCachedEventsResponseStatus.EXPORT_SUCCEEDED

                    it.succeedInfo = WrapperSessionExportCachedEventsResponseSucceed().apply {
                        this.exportedFile = exportedFile
                    }
                }

                wrapperSessionClient.onExportCachedEventsResponse(clientResponse)
            } ?: run {
                // A null export result is taken to mean there were no cached events.
                responseExportCachedEventsWithError("Event cache is empty.")
            }
        }
        catch (e: Exception) {
            // Exceptions thrown by the export itself, as well as by validation, become an error
            // response.
            responseExportCachedEventsWithError(e.message)
        }
    }
}
