package io.anyline2.di.config

import com.squareup.moshi.Moshi

/**
 * The one Moshi instance that maps the config, result and wrapper message classes.
 */
object JsonPojoProviderImpl {
    /**
     * One instance is shared, since Moshi caches the adapters it builds for each type.
     */
    val moshi: Moshi = Moshi.Builder().build()
}
