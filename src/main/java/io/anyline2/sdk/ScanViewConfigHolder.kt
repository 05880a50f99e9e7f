/*
 * Builds a scan view configuration from JSON. The private constructor checks the JSON against the
 * SDK schema, validates the initialization parameters, then parses the JSON into a
 * ScanViewConfiguration, keeping the source JSON and its raw "options" object alongside. Instances
 * come only from the companion factories, and validateJsonObject turns any construction exception
 * into a failed result. modifyViewConfig lets a block edit a fresh copy and, on Apply, replaces
 * the stored JSON, the parsed config and the options before notifying the listener. Reports come
 * from the stored JSON, extended by a watcher that is set only while withReportingValuesWatcher
 * runs.
 */
package io.anyline2.sdk

import android.content.Context
import io.anyline.plugin.config.CameraConfig
import io.anyline.plugin.config.FlashConfig
import io.anyline.plugin.config.ScanViewConfiguration
import io.anyline.plugin.config.ScanViewInitializationParameters
import io.anyline2.di.config.JsonPojoProviderImpl
import io.anyline2.di.config.JsonSchemaValidator
import io.anyline2.di.context.ContextProvider
import io.anyline2.di.uifeedback.JsonAdapterLookup
import io.anyline2.sdk.extension.provideDefaultScanViewInitializationParameters
import io.anyline2.sdk.extension.toJsonObject
import io.anyline2.sdk.extension.validate
import java.io.IOException
import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.jetbrains.annotations.ApiStatus
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds a validated scan view configuration together with the JSON object it was parsed from.
 */
class ScanViewConfigHolder private constructor(
    context: Context,
    jsonObject: JSONObject,
    @get:JvmName("scanViewInitializationParameters")
    val initializationParameters: ScanViewInitializationParameters,
    private var changeListener: ScanViewConfigHolderChangeListener?
) {

    @get:JvmName("scanViewConfig")
    lateinit var scanViewConfig: ScanViewConfiguration
        internal set

    private var originalJsonObject: JSONObject

    internal var originalOptionsJsonObject: JSONObject?

    init {
        val result = JsonSchemaValidator.SdkConfig.validate(context, jsonObject)
        if (result is JsonSchemaValidator.JsonSchemaValidationResult.ValidationFailed) {
            // A schema failure aborts construction with a plain Exception carrying the validator's
            // message, before any property is assigned.
            throw Exception(result.message)
        }
        initializationParameters.validate(context)
        originalJsonObject = jsonObject
        scanViewConfig = JsonAdapterLookup.adapterOf(
            JsonPojoProviderImpl, ScanViewConfiguration::class.java
        ).fromJson(jsonObject.toString())!!
        // optJSONObject yields null when "options" is missing or is not an object. The raw object
        // is kept so that serialization writes it back as given, instead of going through the
        // parsed config.
        originalOptionsJsonObject = jsonObject.optJSONObject("options")
    }

    val cameraConfig: CameraConfig?
        get() = scanViewConfig.cameraConfig

    val cameraConfigOrDefault: CameraConfig
        get() = cameraConfig ?: CameraConfig()

    val flashConfigOrDefault: FlashConfig
        get() = scanViewConfig.flashConfig ?: FlashConfig()

    /**
     * The raw options JSON wins. The typed scanViewConfig.options is used only when the source had
     * no "options" object.
     */
    val optionsConfigOrDefault: ScanViewOptionsConfig
        get() = originalOptionsJsonObject
            ?.let { ScanViewOptionsConfig.fromJSONObject(it) }
            ?: ScanViewOptionsConfig(scanViewConfig.options)

    /**
     * Serializes the parsed config, then overwrites its "options" key with the stored raw object
     * when one exists.
     */
    fun toJsonObject(): JSONObject {
        return scanViewConfig.toJsonObject().apply {
            originalOptionsJsonObject?.let { put("options", it) }
        }
    }

    /**
     * Returns a JSON object that can be used for reporting to reflect the configuration
     * of the ScanViewConfigHolder.
     */
    val reportingValuesJsonObject: JSONObject
        @JvmName("getReportingValuesJsonObject")
        @Throws(JSONException::class)
        get() {
            return JSONObject().apply {
                // After a successful modifyViewConfig, this is the updated JSON rather than the
                // object first passed in.
                put(SCAN_VIEW_CONFIGURATION_ELEMENT_NAME, originalJsonObject)
                initializationParameters.correlationId?.let { put(SCAN_VIEW_CORRELATION_ID_ELEMENT_NAME, it) }
                initializationParameters.demo?.let { put(SCAN_VIEW_DEMO_ELEMENT_NAME, it.toJsonObject()) }
                // The watcher lives in the companion, so a report built by any holder inside
                // withReportingValuesWatcher is handed to it after the standard keys are in place.
                reportingValuesWatcher?.invoke(this)
            }
        }

    @ApiStatus.Experimental
    fun modifyViewConfig(applyBlock: (ScanViewConfiguration) -> ModifyViewConfigResult) {
        // Parsing the stored JSON again gives the block its own copy. Edits to it leave
        // scanViewConfig unchanged unless the block returns Apply.
        val viewConfig = JsonAdapterLookup.adapterOf(
            JsonPojoProviderImpl, ScanViewConfiguration::class.java
        ).fromJson(originalJsonObject.toString())!!
        // On Discard, all stored state stays as it was and the listener is not called.
        if (applyBlock(viewConfig) == ModifyViewConfigResult.Discard) return
        val updatedJson = viewConfig.toJsonObject().apply {
            originalOptionsJsonObject?.let { put("options", it) }
        }
        originalJsonObject = updatedJson
        // Parsing the updated JSON again keeps scanViewConfig consistent with exactly what was
        // just stored in originalJsonObject.
        scanViewConfig = JsonAdapterLookup.adapterOf(
            JsonPojoProviderImpl, ScanViewConfiguration::class.java
        ).fromJson(updatedJson.toString())!!
        originalOptionsJsonObject = updatedJson.optJSONObject("options")
        changeListener?.onScanViewConfigChanged(originalJsonObject, initializationParameters)
    }

    enum class ModifyViewConfigResult {
        Apply,
        Discard
    }

    interface ScanViewConfigHolderChangeListener {
        fun onScanViewConfigChanged(
            viewConfigJson: JSONObject,
            initializationParameters: ScanViewInitializationParameters
        )
    }

    sealed class ScanViewJsonValidationResult {
        data class ValidationFailed(val exception: Exception) : ScanViewJsonValidationResult()
        data class ValidationSucceeded(val scanViewConfigHolder: ScanViewConfigHolder) : ScanViewJsonValidationResult()
    }

    companion object {
        /**
         * This is shared by every holder and is null whenever no withReportingValuesWatcher call
         * is running.
         */
        private var reportingValuesWatcher: ((JSONObject) -> Unit)? = null

        @JvmStatic
        @Throws(IOException::class)
        fun fromJsonObject(
            jsonConfig: JSONObject,
            initializationParameters: ScanViewInitializationParameters,
            changeListener: ScanViewConfigHolderChangeListener?
        ): ScanViewConfigHolder {
            // Takes the context from ContextProvider, so callers without a Context can still build
            // a holder and attach a change listener.
            return ScanViewConfigHolder(
                context = ContextProvider.getInstance(),
                jsonObject = jsonConfig,
                initializationParameters = initializationParameters,
                changeListener = changeListener
            )
        }

        @JvmStatic
        @JvmOverloads
        @Throws(IOException::class)
        fun fromJsonObject(
            context: Context,
            jsonConfig: JSONObject,
            initializationParameters: ScanViewInitializationParameters = provideDefaultScanViewInitializationParameters()
        ): ScanViewConfigHolder {
            return ScanViewConfigHolder(context, jsonConfig, initializationParameters, null)
        }

        @JvmStatic
        fun validateJsonObject(context: Context, jsonConfig: JSONObject): ScanViewJsonValidationResult {
            // Any Exception from construction counts as a failure, including the schema failure
            // thrown in init, so this method returns a result instead of throwing.
            return try {
                ScanViewJsonValidationResult.ValidationSucceeded(fromJsonObject(context, jsonConfig))
            } catch (exception: Exception) {
                ScanViewJsonValidationResult.ValidationFailed(exception)
            }
        }

        internal fun withReportingValuesWatcher(watcher: (JSONObject) -> Unit, block: () -> Unit) {
            this.reportingValuesWatcher = watcher
            // The finally block clears the watcher to null even when block throws, so a failed
            // block does not leave later reports being passed to it.
            try {
                block()
            } finally {
                this.reportingValuesWatcher = null
            }
        }

        const val SCAN_VIEW_CORRELATION_ID_ELEMENT_NAME = "correlationId"
        const val SCAN_VIEW_CONFIGURATION_ELEMENT_NAME = "scanViewConfiguration"
        const val SCAN_VIEW_DEMO_ELEMENT_NAME = "demo"
    }
}
