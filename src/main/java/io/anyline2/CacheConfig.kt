package io.anyline2

class CacheConfig {
    /**
     * Whether the engine caches licence events while offline.
     */
    enum class Preset {
        /**
         * Default writes offlineLicenseEventCaching as false in the environment JSON.
         */
        Default,
        OfflineLicenseEventCachingEnabled
    }
}
