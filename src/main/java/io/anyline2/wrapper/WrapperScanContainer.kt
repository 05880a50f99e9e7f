/*
 * Holds one wrapper scan: the latest start request, the current state object (starting as
 * NotLoaded with a reference back to this container), and the result settings taken from the first
 * request. Stop requests are published on a StateFlow and config switches on a SharedFlow; the
 * scan activity collects both and writes state.
 */
package io.anyline2.wrapper

import android.content.Context
import io.anyline.plugin.result.ExportedScanResultImageContainer
import io.anyline.plugin.result.ExportedScanResultImageParameters
import io.anyline.wrapper.config.WrapperSessionScanResultConfig
import io.anyline.wrapper.config.WrapperSessionScanResultConfig.WrapperSessionScanResultCleanStrategyConfig
import io.anyline.wrapper.config.WrapperSessionScanStartRequest
import io.anyline.wrapper.config.WrapperSessionScanStopRequest
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One wrapper scan: the start request with its result settings, the scan state, and the stop and
 * switch requests the scan activity follows.
 */
internal class WrapperScanContainer(
    context: Context,
    val wrapperSessionClient: WrapperSessionClientInterface,
    wrapperSessionScanStartRequest: WrapperSessionScanStartRequest
) {
    /**
     * The latest start request; a switch replaces it, so a scan view loaded later uses the new one.
     */
    var wrapperSessionScanStartRequest: WrapperSessionScanStartRequest = wrapperSessionScanStartRequest
        private set

    var state: WrapperScanContainerState = WrapperScanContainerState.NotLoaded(this)

    /**
     * The initializers below read the constructor parameter, not the property, so the result
     * settings stay those of the first request. A switch made through the method below copies the
     * same scanResultConfig anyway.
     */
    val wrapperSessionScanResultConfig: WrapperSessionScanResultConfig =
        wrapperSessionScanStartRequest.scanResultConfig ?: WrapperSessionScanResultConfig()

    val imageContainer: ExportedScanResultImageContainer =
        wrapperSessionScanResultConfig.imageContainer ?: ExportedScanResultImageContainer()

    val imageParameters: ExportedScanResultImageParameters? = wrapperSessionScanResultConfig.imageParameters

    val cleanStrategy: WrapperSessionScanResultCleanStrategyConfig? = wrapperSessionScanResultConfig.cleanStrategy

    /**
     * Sticky, so a stop that comes while the activity is still starting is not lost.
     */
    private val mutableScanStopRequestStateFlow = MutableStateFlow<WrapperSessionScanStopRequest?>(null)
    val scanStopRequestStateFlow: StateFlow<WrapperSessionScanStopRequest?> = mutableScanStopRequestStateFlow

    /**
     * With one slot and DROP_OLDEST, tryEmit never fails, and a slow collector sees only the
     * newest waiting switch. An emit with no collector is lost, but the property above still holds
     * the request.
     */
    private val mutableScanStartRequestParamsSharedFlow = MutableSharedFlow<WrapperSessionScanStartRequest>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val scanStartRequestParamsSharedFlow: SharedFlow<WrapperSessionScanStartRequest> = mutableScanStartRequestParamsSharedFlow

    fun requestStop(scanStopRequestParams: WrapperSessionScanStopRequest) {
        // StateFlow keeps only the latest stop. A value equal to the current one is not delivered
        // again.
        mutableScanStopRequestStateFlow.value = scanStopRequestParams
    }

    fun requestReplaceScanStartRequestParams(context: Context, newScanStartRequestParams: WrapperSessionScanStartRequest) {
        // The property is updated before emitting, so a collector that reads it sees the new
        // request.
        wrapperSessionScanStartRequest = newScanStartRequestParams
        mutableScanStartRequestParamsSharedFlow.tryEmit(newScanStartRequestParams)
    }

    fun requestReplaceScanViewConfigContentString(context: Context, scanViewConfigContentString: String) {
        val current = wrapperSessionScanStartRequest
        // Only the config content string changes; the result config, initialization parameters and
        // config path are copied from the current request.
        requestReplaceScanStartRequestParams(context, WrapperSessionScanStartRequest().apply {
            this.scanViewConfigContentString = scanViewConfigContentString
            this.scanResultConfig = current.scanResultConfig
            this.scanViewInitializationParameters = current.scanViewInitializationParameters
            this.scanViewConfigPath = current.scanViewConfigPath
        })
    }
}
