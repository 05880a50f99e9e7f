package io.anyline2.init

import io.anyline2.CacheConfig
import io.anyline2.WrapperConfig

/**
 * What the SDK is initialized with: the licence key, the prefix of its asset folders in the app's
 * assets, the licence event cache preset and whether a wrapper drives it.
 */
class SdkInitializationParameters(
    val licenseKey: String?,
    val assetPathPrefix: String = "",
    val cacheConfigPreset: CacheConfig.Preset = CacheConfig.Preset.Default,
    val wrapperConfig: WrapperConfig = WrapperConfig.Native
)
