package io.anyline2.di.uifeedback

import com.squareup.moshi.JsonAdapter
import io.anyline2.di.config.JsonPojoProviderImpl

object JsonAdapterLookup {

    /**
     * The provider's adapter for [clazz]; [expression] names how it is obtained
     * (`moshi.adapter(T::class.java)`).
     */
    fun <T> adapterOf(provider: JsonPojoProviderImpl, clazz: Class<T>, expression: String): JsonAdapter<T> =
        provider.moshi.adapter(clazz)
}
