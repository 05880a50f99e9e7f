/*
 * Converts SDK initialization states into wrapper response objects, and converts those responses
 * to and from org.json JSONObject using the shared Moshi instance. Each state converter starts
 * from a fresh response and fills one field, while the JSON pair bridges the two libraries by
 * passing JSON text.
 */
package io.anyline2.wrapper.extensions

import io.anyline.wrapper.config.WrapperSessionSdkInitializationResponse
import io.anyline.wrapper.config.WrapperSessionSdkInitializationResponseInitialized
import io.anyline.wrapper.config.WrapperSessionSdkInitializationResponseNotInitialized
import io.anyline2.di.config.JsonPojoProviderImpl
import io.anyline2.init.SdkInitializationState
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.json.JSONObject

fun SdkInitializationState.NotInitialized.toWrapperSessionSdkInitializationResponseNotInitialized(): WrapperSessionSdkInitializationResponseNotInitialized {
    val wrapperSessionSdkInitializationResponseNotInitialized = WrapperSessionSdkInitializationResponseNotInitialized()
    // lastError is copied as its toString() text only when present, otherwise the response keeps
    // its default value.
    lastError?.let {
        wrapperSessionSdkInitializationResponseNotInitialized.lastError = it.toString()
    }
    return wrapperSessionSdkInitializationResponseNotInitialized
}

fun SdkInitializationState.Initialized.toWrapperSessionSdkInitializationResponseInitialized(): WrapperSessionSdkInitializationResponseInitialized {
    val wrapperSessionSdkInitializationResponseInitialized = WrapperSessionSdkInitializationResponseInitialized()
    // The expiry instant is rendered in the device's default zone with no offset, so the same
    // instant gives different text on devices in different zones.
    wrapperSessionSdkInitializationResponseInitialized.expiryDate =
        DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(
            getExpiryDate().toInstant().atZone(
                ZoneId.systemDefault()
            ).toLocalDateTime()
        )
    return wrapperSessionSdkInitializationResponseInitialized
}

fun getWrapperSessionSdkInitializationResponseFromJsonObject(jsonConfig: JSONObject): WrapperSessionSdkInitializationResponse? {
    // The nullable result of fromJson is returned as is.
    return JsonPojoProviderImpl.moshi.adapter(WrapperSessionSdkInitializationResponse::class.java).fromJson(jsonConfig.toString())
}

fun WrapperSessionSdkInitializationResponse.toJsonObject(): JSONObject {
    // Moshi's JSON text is parsed again to build the JSONObject.
    return JSONObject(JsonPojoProviderImpl.moshi.adapter(WrapperSessionSdkInitializationResponse::class.java).toJson(this))
}
