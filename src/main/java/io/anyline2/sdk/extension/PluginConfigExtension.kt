package io.anyline2.sdk.extension

import io.anyline.plugin.config.PluginConfig
import io.anyline2.di.config.JsonPojoProviderImpl
import org.json.JSONObject

/**
 * Malformed or mismatching JSON makes the adapter throw.
 */
fun getPluginConfigFromJsonObject(jsonConfig: JSONObject): PluginConfig =
    JsonPojoProviderImpl.moshi.adapter(PluginConfig::class.java).fromJson(jsonConfig.toString())!!
