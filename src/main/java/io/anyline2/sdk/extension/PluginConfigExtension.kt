package io.anyline2.sdk.extension

import io.anyline.plugin.config.PluginConfig
import io.anyline2.core.PluginType
import io.anyline2.di.config.JsonPojoProviderImpl
import org.json.JSONObject

/**
 * Malformed or mismatching JSON makes the adapter throw.
 */
fun getPluginConfigFromJsonObject(jsonConfig: JSONObject): PluginConfig =
    JsonPojoProviderImpl.moshi.adapter(PluginConfig::class.java).fromJson(jsonConfig.toString())!!

/**
 * The plugin type of the config's kind; null for a config that names none.
 */
val PluginConfig.pluginType: PluginType?
    get() = when {
        // Checked in order, so a config with several kinds gets the first match, barcode first.
        barcodeConfig != null -> PluginType.BARCODE
        // Odometer shares the meter type.
        meterConfig != null || odometerConfig != null -> PluginType.METER
        universalIdConfig != null || mrzConfig != null || japaneseLandingPermissionConfig != null
                || vehicleRegistrationCertificateConfig != null -> PluginType.ID
        licensePlateConfig != null -> PluginType.LICENSE_PLATE
        tinConfig != null || tireSizeConfig != null || commercialTireIdConfig != null || tireMakeConfig != null -> PluginType.TIRE
        vinConfig != null || containerConfig != null || ocrConfig != null -> PluginType.OCR
        else -> null
    }
