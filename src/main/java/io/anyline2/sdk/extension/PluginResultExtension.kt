/*
 * Serializes a PluginResult through the shared Moshi adapter, then parses that string into an
 * org.json JSONObject.
 */
package io.anyline2.sdk.extension

import io.anyline.plugin.result.PluginResult
import io.anyline2.di.config.JsonPojoProviderImpl
import org.json.JSONObject

fun PluginResult.toJsonObject(): JSONObject {
    val jsonAdapter = JsonPojoProviderImpl.moshi.adapter(PluginResult::class.java)
    return JSONObject(jsonAdapter.toJson(this))
}
