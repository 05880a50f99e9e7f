package io.anyline2.init

import io.anyline2.reporting.NetworkSimpleResult

/**
 * Why the last initialization failed, with the last network result when the licence check made a
 * request.
 */
data class SdkInitializationError(
    val exception: Exception,
    val networkError: NetworkSimpleResult? = null
)
