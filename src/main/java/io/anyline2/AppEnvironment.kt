package io.anyline2

import at.bravalia.anyline.BuildConfig
import org.json.JSONObject

/**
 * The app environment handed to the engine as JSON before the licence check: platform, SDK
 * version, licence event cache preset and, for a wrapper, its plug-in version.
 */
class AppEnvironment private constructor(
    private val cacheConfigPreset: CacheConfig.Preset,
    private val wrapperConfig: WrapperConfig
) {

    /**
     * The platform is fixed, since this is the Android SDK.
     */
    val platform: String = "android"

    fun toJsonString(): String = JSONObject().apply {
        put("platform", platform)
        put("sdkVersion", BuildConfig.VERSION_NAME_ANYLINE_SDK)
        put("offlineLicenseEventCaching", cacheConfigPreset == CacheConfig.Preset.OfflineLicenseEventCachingEnabled)
        // The key is left out entirely for a native app rather than written as null.
        if (wrapperConfig is WrapperConfig.Wrapper) {
            put("wrapperPluginVersion", wrapperConfig.wrapperInfo.wrapperPluginVersion)
        }
    }.toString()

    companion object {
        // Starts as Default caching and Native until the two-argument getInstance replaces it.
        private var instance = AppEnvironment(CacheConfig.Preset.Default, WrapperConfig.Native)

        /**
         * Replaces the current environment with one built from the given settings.
         */
        fun getInstance(cacheConfigPreset: CacheConfig.Preset, wrapperConfig: WrapperConfig): AppEnvironment {
            // Each call builds a new environment; references taken earlier keep the old settings.
            instance = AppEnvironment(cacheConfigPreset, wrapperConfig)
            return instance
        }

        fun getInstance(): AppEnvironment = instance
    }
}
