/*
 * Keeps the SDK's process-wide initialization state and drives setup: the native libraries are
 * loaded first, then init stores the context and config and hands control to the configured
 * strategy. tryInitSdk does the actual work in this order: native environment, license check,
 * asset copy, monitoring. Every outcome is published through one state flow, which both the
 * LiveData and the plain getters read. reset tears down the native pieces and puts the state back
 * to NotInitialized, optionally carrying the error that caused it.
 */
package io.anyline2

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import io.anyline2.core.LicenseCheck
import io.anyline2.core.LicenseException
import io.anyline2.core.license_error_codes
import io.anyline2.di.context.ContextProvider
import io.anyline2.di.reporting.NetworkInterfaceProvider
import io.anyline2.init.SdkInitializationConfig
import io.anyline2.init.SdkInitializationError
import io.anyline2.init.SdkInitializationParameters
import io.anyline2.init.SdkInitializationState
import io.anyline2.init.SdkInitializationStrategy
import io.anyline2.legacy.util.AssetUtil
import io.anyline2.reporting.NetworkSimpleResult

import java.io.IOException
import java.util.Date

import kotlin.ReplaceWith
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.flow.MutableStateFlow

object AnylineSdk {

    /**
     * Single source of truth for the SDK state. It starts as NotInitialized with no error, which
     * is also the state reset() produces when called without an error.
     */
    private val stateFlow = MutableStateFlow<SdkInitializationState>(
        SdkInitializationState.NotInitialized(null)
    )
    /**
     * Built once from the state flow so every observer shares the same LiveData instance and sees
     * the same values as getCurrentInitializationState().
     */
    private val initializationStateLiveData = stateFlow.asLiveData()

    init {
        // Runs on first access of AnylineSdk, before any of its methods. If either library is
        // missing, the load error propagates and the object cannot be used.
        System.loadLibrary("opencv_java3_al")
        System.loadLibrary("anylineCore")
    }

    /**
     * current SDK state as live data
     */
    @JvmStatic
    val initializationState: LiveData<SdkInitializationState>
        get() = initializationStateLiveData

    /**
     * current SDK state for java codes
     */
    @JvmStatic
    fun getCurrentInitializationState(): SdkInitializationState = stateFlow.value


    @Deprecated("Use getCurrentInitializationState() instead", ReplaceWith("getCurrentInitializationState() is SdkInitializationState.Initialized"))
    @JvmStatic
    fun isInitialized(): Boolean = stateFlow.value is SdkInitializationState.Initialized

    @Deprecated("Use getExpiryDate() from SdkInitializationState.Initialized instead", ReplaceWith("(getCurrentInitializationState() as SdkInitializationState.Initialized).getExpiryDate()"))
    @JvmStatic
    @Throws(LicenseException::class)
    fun getExpiryDate(): Date {
        // The state is read once so that the type check and the expiry lookup act on the same
        // value.
        val state = stateFlow.value
        return if(state is SdkInitializationState.Initialized){
            state.getExpiryDate()
        } else {
            // Any state other than Initialized, including InProgress, ends up here.
            val errorCode = license_error_codes.LicenseNotInitialized
            throw LicenseException(errorCode.swigValue(), errorCode.toString())
        }
    }

    /**
     * Overwritten on every init call and not cleared by reset().
     */
    var assetPathPrefix: String = ""

    /**
     * returns a SdkInitializationConfig with which SDK has been initialized
     */
    @JvmStatic
    @get:JvmName("sdkInitializationConfig")
    var sdkInitializationConfig: SdkInitializationConfig? = null
        /**
         * Only code in this module can assign it. Both init overloads end up setting it, and
         * tryInitSdk reads it.
         */
        internal set

    /**
     * Initializes SDK with given config and activates its initialization strategy.
     *
     * Observe initializationState or call getCurrentInitializationState()
     * to follow the resulting state.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun init(
        context: Context,
        sdkInitializationConfig: SdkInitializationConfig
    ) {
        // The context must be registered first, because tryInitSdk and exportCachedEvents fetch it
        // from ContextProvider rather than taking a parameter.
        ContextProvider.setInstance(context)
        assetPathPrefix = sdkInitializationConfig.sdkInitializationParameters.assetPathPrefix
        // The config is stored before the strategy is activated so that anything the strategy
        // triggers can read it through sdkInitializationConfig.
        this.sdkInitializationConfig = sdkInitializationConfig
        sdkInitializationConfig.sdkInitializationStrategy.activateWithContext(context)
    }

    /**
     * resets the SDK state to initial state
     */
    @JvmStatic
    @JvmOverloads
    internal fun reset(error: SdkInitializationError? = null) {
        // Monitoring, the license check and the native environment are torn down before the state
        // changes, so observers only see NotInitialized once the reset is finished.
        MonitoringManager.reset()
        LicenseCheck.getInstance().reset()
        io.anyline2.core.AppEnvironment.reset()
        stateFlow.value = SdkInitializationState.NotInitialized(error)
    }


    @Deprecated(
        message = "Initialize using SdkInitializationConfig instead",
        replaceWith = ReplaceWith(
            "init(" +
                    "context = context," +
                    "sdkInitializationConfig = SdkInitializationConfig(" +
                    "sdkInitializationParameters = SdkInitializationParameters(licenseKey = licenseKey,assetPathPrefix = assetPathPrefix,cacheConfigPreset = cacheConfigPreset,wrapperConfig = wrapperConfig)," +
                    "sdkInitializationStrategy = SdkInitializationStrategy.SyncManual" +
                    ")" +
                    ")"
        )
    )
    @JvmOverloads
    @JvmStatic
    @Throws(LicenseException::class)
    fun init(
        licenseKey: String?,
        context: Context,
        assetPathPrefix: String = "",
        cacheConfigPreset: CacheConfig.Preset = CacheConfig.Preset.Default,
        wrapperConfig: WrapperConfig = WrapperConfig.Native,
    ) {
        try {
            // Wraps the legacy arguments in a config with the SyncManual strategy and delegates to
            // the config-based init.
            init(
                context = context,
                SdkInitializationConfig(
                    sdkInitializationParameters = SdkInitializationParameters(
                        licenseKey = licenseKey,
                        assetPathPrefix = assetPathPrefix,
                        cacheConfigPreset = cacheConfigPreset,
                        wrapperConfig = wrapperConfig
                    ),
                    sdkInitializationStrategy = SdkInitializationStrategy.SyncManual
                )
            )
        } catch (e: LicenseException) {
            // License failures keep their original error code and reason.
            throw LicenseException(e.errorCode(), e.reason())
        } catch (e: Exception) {
            // Any other failure is reported as LicenseNotInitialized, so callers of this overload
            // only ever see LicenseException.
            val errorCode = license_error_codes.LicenseNotInitialized
            throw LicenseException(errorCode.swigValue(), errorCode.toString())
        }
    }

    /**
     * Exports SDK's cached events to a file and returns its absolute path,
     * or null if no file was exported.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun exportCachedEvents(): String? {
        // Depends on init having registered a context.
        val context = ContextProvider.getInstance()
        return CachedEventsUtils.exportCachedEvents(context, null)?.absolutePath
    }

    /**
     * Performs the initialization using the stored config and returns the resulting state. A
     * non-null customNetworkTimeoutMills overrides the network interface's timeout for the license
     * check.
     */
    internal fun tryInitSdk(customNetworkTimeoutMills: Long?): SdkInitializationState {
        sdkInitializationConfig?.let {
            // Published before any work starts so observers can show progress. From here the state
            // ends as either Initialized or, through reset, NotInitialized with an error.
            stateFlow.value = SdkInitializationState.InProgress
            val cacheConfigPreset = it.sdkInitializationParameters.cacheConfigPreset
            val wrapperConfig = it.sdkInitializationParameters.wrapperConfig
            // The fully qualified core AppEnvironment is configured from the JSON produced by this
            // package's AppEnvironment for the chosen cache preset and wrapper.
            io.anyline2.core.AppEnvironment.initWithJsonString(
                AppEnvironment.getInstance(
                    cacheConfigPreset, wrapperConfig
                ).toJsonString()
            )
            // Absolute path of the app's private files directory, handed to the license check.
            val path = ContextProvider.getInstance().filesDir.absolutePath
            // Remains null unless the network interface reports a result, so a failure that never
            // reached the network carries no network error.
            var networkSimpleResult: NetworkSimpleResult? = null

            try {
                NetworkInterfaceProvider.withNetworkInterface { networkInterface ->
                    customNetworkTimeoutMills?.let { timeout -> networkInterface.timeoutMills = timeout }
                    // Captures the most recent network result so it can be attached to the error
                    // if initialization fails.
                    networkInterface.onResult = { result -> networkSimpleResult = result }

                    // Any exception thrown by the license check skips the asset and monitoring
                    // steps and goes straight to reset.
                    LicenseCheck.getInstance().init(
                        it.sdkInitializationParameters.licenseKey,
                        path,
                        ContextProvider.getInstance().packageName,
                        AppEnvironment.getInstance().platform,
                        networkInterface,
                        // the key is built from characters at fixed positions of this string
                        "EycODni9V3dwS2yUrDSR4TzTgwK0yACLC7cSIJCYqgCbgN5GJR2pNa1VTGotL7dz8wqcf1DndxIOITXrwe1H4WONLEBf4YtjXRKy7FChRykTi4NuT1ebytTgLzvQDwG4oDCQ2BeWfxua9M8g2GZuqzAXpEBseoki5wYP20eJrbugzAh371LmqRt3ay9fSBu6HBfN0dvd22nrQLib9cpg3PyN3mOdHLttd0Di6ZFVuJtxVRWzuD1n9WjQGRj7sYRK8x4jBaqZDI1jUAyecPsGR38GlO49LG46IuU2zhDz55eklvzcgYmir8PIo6J0pxaBeFBK8jWsSKQMpjvonN5brAPlLIqilCVROzOvHua1RSeMub29AnzSHApPFmoboMWOR5yAzpaYenopmKScpF7uYZZNm4OcaRaE1YGOjD4Y8lJppdZoiYaGY8TlG5JFRXsVklIxlvH5NdwnChjgtOHEO8Nsquw10f9Hc855zsM4dWiSEN5mfO2POqUhu2NTeHPbCrQc2myo69jhspMtxQ1zXufeRIVuHpRsIFpnCt3lrxOvk9scc7FBW8MXqGZxCvGQdqYFo6F8p9zjx1jcvaQtmLxsjDOQq93AmaN12RwqDx82AUtBGbD52AwmUpIDjXeZ4Q4NQqRKqGQMQ6bnOogUM3sjsP6nbu9exGcZYVNfdevfW6Z8oWPRfZM5knU1881c49IjFB6FUwiJhGFPmtTdwgSDKjSXu0Eh1hcAyRVGYBXUWEwVXpIXEdQMWcTRniBcxmRynjrVaNlIOm61sAySOKQcSReyurM7PkZpzptcUCFUHYWaEqCdofn2UUeRWmh0ley5D8XXIVdFBi1P0S1EWfm4hIkQ7Z4KGNiw00DNeDGrHNsyh5IZqZc5VJ0E5ZYsPnGY2bsujiT56rQ53I5Qjfb2dcc7dEuO6GbuvMI0xNzo1YvprqOZuCUGLOHJtYHEgNo9MO26Ly2u8ymFTrQd9jOFx0ytoq7nWtPrMVuuxsrhV4GqtEHfQs89pHQJr0062UBBKGZaEm8BgQmEtm9pPjTC7LklDIwhzAKOM7K8PBeSRKWHqp5DSmNXzXG1XaKlLyHTci0ELpk6qanPZse96Hew4cw6RuOjCEBffXOy9OoQGtrUK7VBQE7YTg6Ptb0TliN7J4eOsTEW08Lq7giovDpXgHr9jC4ifaZVzX72nJqN7XMGPWnQ68qFbADQ61EI8rQqrbKQrcIW6A1WsQwWc5Qld5iS296z7lrjUHj7ovsB0RKq4XXxC6qxux5wKnRoBDb7kK3lZAOsLpdZCZ0MP4v9sbJQQvI8eWYQiyvQNhqJ3busZeZHsVSFEu5yLhEaIteXGZqI4wQM2cJfjWRwHbVFnTeIUAQsEheTMtWqOZ6QnVmbBxCHxMvGWbnQeYX2haWmkrHXi5WiCbzjuQOZCx042mBF1k0n"
                            .let { source ->
                                var retStr = ""
                                // The key passed to the license check is the concatenation of
                                // these index sequences. Only the first 128 characters are kept,
                                // so changing the loop order changes the key.
                                for (i in 9..170 step 3) {
                                    retStr += source[i]
                                }
                                for (j in 88..170 step 8) {
                                    retStr += source[j]
                                }
                                for (k in 700 downTo 18 step 7) {
                                    retStr += source[k]
                                }
                                for (l in 255 downTo 101 step 2) {
                                    retStr += source[l]
                                }
                                for (m in 666..998 step 8) {
                                    retStr += source[m]
                                }
                                retStr
                            }.substring(0, 128)

                    )
                }
                // Runs only after the license check has succeeded.
                makeAssetFilesAvailable(ContextProvider.getInstance())
                MonitoringManager.initialize(ContextProvider.getInstance())

                // Set only after the license check, the asset copy and monitoring setup have all
                // completed without throwing.
                stateFlow.value = SdkInitializationState.Initialized

            } catch (e: Exception) {
                // Clears the native state and records the exception together with the captured
                // network result.
                reset(
                    error = SdkInitializationError(exception = e, networkError = networkSimpleResult)
                )
            }
        }

        // Checked after the let block: when no config was stored, the block is skipped, no
        // InProgress state is published, and the state reports the missing config instead.
        if (sdkInitializationConfig == null) {
            stateFlow.value = SdkInitializationState.NotInitialized(
                lastError = SdkInitializationError(
                    exception = Exception("sdkInitializationConfig is null"),
                )
            )
        }

        // Returns the state as it stands after this call, whether it ended as Initialized or as
        // NotInitialized with an error.
        return stateFlow.value
    }

    /**
     * In-memory flag only. It is not cleared by reset(), so assets are copied at most once per
     * process.
     */
    private var assetsCopied = false

    @Throws(IOException::class)
    internal fun makeAssetFilesAvailable(context: Context) {
        // If the copy throws, the assignment below is skipped and the flag stays false, so the
        // next call tries the copy again.
        if (!assetsCopied) {
            AssetUtil.copyAllAssetFiles(
                context,
                "anyline/schemas",
                "anyline/module_barcode",
                "anyline/module_id",
                "anyline/module_license_plate",
                "anyline/module_energy",
                "anyline/module_anyline_ocr",
                "anyline/module_tire",
                "anyline/functions"
            )
        }
        assetsCopied = true
    }

}
