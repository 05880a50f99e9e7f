package io.anyline2.di.config

import android.content.Context
import io.anyline2.AnylineSdk
import io.anyline2.core.JsonValidator
import org.json.JSONObject

/**
 * JSON validator class
 *
 * @property fileName Name of schema file
 */
sealed class JsonSchemaValidator(val fileName: String) {

    /**
     * Validation methods
     *
     * @param context Application context
     * @param jsonObject [JSONObject] to validate
     * @return A [JsonSchemaValidationResult]
     */
    fun validate(context: Context, jsonObject: JSONObject): JsonSchemaValidationResult {
        // Schema files are read from the files directory, so the assets must be made available
        // there before the native validator looks them up.
        AnylineSdk.makeAssetFilesAvailable(context)

        // The schema directory path ends with a slash, and the file name is passed separately, so
        // each subclass only has to name its own schema file.
        val jsonValidationResult = JsonValidator.validate(
            jsonObject.toString(),
            context.filesDir.path + "/anyline/schemas/",
            fileName
        )

        // A failed validation carries the validator's error text unchanged, so callers can show or
        // log it as it stands.
        return if (jsonValidationResult.success) JsonSchemaValidationResult.ValidationSucceeded else JsonSchemaValidationResult.ValidationFailed(jsonValidationResult.error)
    }

    /**
     * Validation result class
     *
     */
    sealed class JsonSchemaValidationResult {

        /**
         * Validation succeeded
         *
         * @constructor Create empty Validation succeeded
         */
        object ValidationSucceeded : JsonSchemaValidationResult()

        /**
         * Validation failed
         *
         * @property message Message in case of failed validation
         */
        data class ValidationFailed(val message: String) : JsonSchemaValidationResult()
    }

    /**
     * Json object scheme validator for sdk configuration
     *
     * @constructor Create empty Sdk config
     */
    object SdkConfig : JsonSchemaValidator("sdk_config.schema.json")

    /**
     * Json object scheme validator for plugin configuration
     *
     * @constructor Create empty Plugin config
     */
    object PluginConfig : JsonSchemaValidator("plugin_config.schema.json")

    /**
     * Json object scheme validator for plugin result
     *
     * @constructor Create empty Result config
     */
    object ResultConfig : JsonSchemaValidator("plugin_result.schema.json")

    /**
     * Json object scheme validator for UIFeedback configuration
     *
     * @constructor Create empty UIFeedback config
     */
    object UIFeedbackConfig : JsonSchemaValidator("uifeedback_config.schema.json")

    /**
     * Json object scheme validator for ScanView initialization
     *
     * @constructor Create empty ScanView initialization parameters
     */
    object ScanViewInitializationParameters : JsonSchemaValidator(
        "scanview_initialization_parameters.schema.json"
    )

    /**
     * The native libraries are loaded when the companion is initialised, and the OpenCV library is
     * loaded before the core library. The order matters if the core library depends on OpenCV.
     */
    companion object {
        init {
            System.loadLibrary("opencv_java3_al")
            System.loadLibrary("anylineCore")
        }
    }
}
