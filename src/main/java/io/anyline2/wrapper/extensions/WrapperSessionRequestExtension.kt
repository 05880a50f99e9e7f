/*
 * Turns org.json objects into wrapper session request classes by writing the object back out as
 * text and reading that text with the shared Moshi adapter for the class. A value of the wrong
 * type gives null instead of an exception. A property parses a start request's config string into
 * a JSONObject.
 */
package io.anyline2.wrapper.extensions

import com.squareup.moshi.JsonDataException
import io.anyline.wrapper.config.WrapperSessionScanStartRequest
import io.anyline.wrapper.config.WrapperSessionScanStopRequest
import io.anyline.wrapper.config.WrapperSessionScanViewConfigOptions
import io.anyline.wrapper.config.WrapperSessionSdkInitializationRequest
import io.anyline.wrapper.config.WrapperSessionUCRReportRequest
import io.anyline2.di.config.JsonPojoProviderImpl
import org.json.JSONObject

/**
 * Returns null when the JSON does not map onto the class (a value of the wrong type).
 */
private fun <T> fromJsonObjectOrNull(jsonConfig: JSONObject, type: Class<T>): T? {
    return try {
        // Only JsonDataException is caught; any other exception from the adapter reaches the
        // caller.
        JsonPojoProviderImpl.moshi.adapter(type).fromJson(jsonConfig.toString())
    } catch (e: JsonDataException) {
        null
    }
}

fun getWrapperSessionSdkInitializationRequestFromJsonObject(jsonConfig: JSONObject): WrapperSessionSdkInitializationRequest? =
    fromJsonObjectOrNull(jsonConfig, WrapperSessionSdkInitializationRequest::class.java)

fun getWrapperSessionScanStartRequestFromJsonObject(jsonConfig: JSONObject): WrapperSessionScanStartRequest? =
    fromJsonObjectOrNull(jsonConfig, WrapperSessionScanStartRequest::class.java)

fun getWrapperSessionScanStopRequestFromJsonObject(jsonConfig: JSONObject): WrapperSessionScanStopRequest? =
    fromJsonObjectOrNull(jsonConfig, WrapperSessionScanStopRequest::class.java)

fun getWrapperSessionUCRReportRequestFromJsonObject(jsonConfig: JSONObject): WrapperSessionUCRReportRequest? =
    fromJsonObjectOrNull(jsonConfig, WrapperSessionUCRReportRequest::class.java)

/**
 * This is the same conversion as the functions above, written as an extension on the JSON object.
 */
fun JSONObject.getWrapperSessionScanViewConfigOptionsFromJsonObject(): WrapperSessionScanViewConfigOptions? =
    fromJsonObjectOrNull(this, WrapperSessionScanViewConfigOptions::class.java)

/**
 * The scan view config of the request, parsed from its content string.
 */
val WrapperSessionScanStartRequest.scanViewConfigJson: JSONObject
    get() = JSONObject(scanViewConfigContentString)
