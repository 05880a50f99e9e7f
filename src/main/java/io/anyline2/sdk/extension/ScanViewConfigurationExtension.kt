/*
 * Turns a ScanViewConfiguration into an org.json object through the shared Moshi adapter, and
 * reports whether barcode fast process mode is on.
 */
package io.anyline2.sdk.extension

import io.anyline.plugin.config.ScanViewConfiguration
import io.anyline2.di.config.JsonPojoProviderImpl
import org.json.JSONObject

fun ScanViewConfiguration.toJsonObject() : JSONObject {
    val jsonAdapter = JsonPojoProviderImpl.moshi.adapter(ScanViewConfiguration::class.java)
    return JSONObject(jsonAdapter.toJson(this))
}

/**
 * A null anywhere along the chain reads as false.
 */
fun ScanViewConfiguration.isFastProcessModeEnabled() = this.viewPluginConfig?.pluginConfig?.barcodeConfig?.fastProcessMode == true
