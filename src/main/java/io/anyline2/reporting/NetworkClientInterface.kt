package io.anyline2.reporting

import io.anyline2.core.NetworkResult

/**
 * A blocking HTTP client: each request ends within [timeoutMills] and starts after
 * [startDelayMills].
 */
abstract class NetworkClientInterface(val timeoutMills: Long, val startDelayMills: Long) {
    /**
     * Blocks the calling thread until the request ends or times out.
     */
    abstract fun makeRequest(networkRequest: NetworkRequest): NetworkResult
}
