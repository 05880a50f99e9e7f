/*
 * Converts scan view initialization parameters and demo settings to org.json through the shared
 * Moshi adapters. validate checks the parameters' JSON against their schema and turns a
 * ValidationFailed result into an Exception carrying its message.
 */
package io.anyline2.sdk.extension

import android.content.Context
import io.anyline.plugin.config.Demo
import io.anyline.plugin.config.ScanViewInitializationParameters
import io.anyline2.di.config.JsonPojoProviderImpl
import io.anyline2.di.config.JsonSchemaValidator
import org.json.JSONObject

fun provideDefaultScanViewInitializationParameters(): ScanViewInitializationParameters = ScanViewInitializationParameters()

private fun ScanViewInitializationParameters.toJsonObject(): JSONObject =
    JSONObject(JsonPojoProviderImpl.moshi.adapter(ScanViewInitializationParameters::class.java).toJson(this))

/**
 * Throws when the parameters fail their JSON schema.
 */
@Throws(Exception::class)
fun ScanViewInitializationParameters.validate(context: Context) {
    val result = JsonSchemaValidator.ScanViewInitializationParameters.validate(context, toJsonObject())
    // Any result other than ValidationFailed returns without error.
    if (result is JsonSchemaValidator.JsonSchemaValidationResult.ValidationFailed) {
        throw Exception(result.message)
    }
}

fun Demo.toJsonObject(): JSONObject =
    JSONObject(JsonPojoProviderImpl.moshi.adapter(Demo::class.java).toJson(this))
