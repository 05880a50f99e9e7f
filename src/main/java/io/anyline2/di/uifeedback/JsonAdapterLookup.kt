/*
 * Gets a Moshi JSON adapter for a class from the given provider's moshi instance.
 */
package io.anyline2.di.uifeedback

import com.squareup.moshi.JsonAdapter
import io.anyline2.di.config.JsonPojoProviderImpl

object JsonAdapterLookup {

    /**
     * The provider's adapter for [clazz].
     */
    fun <T> adapterOf(provider: JsonPojoProviderImpl, clazz: Class<T>): JsonAdapter<T> =
        provider.moshi.adapter(clazz)
}
