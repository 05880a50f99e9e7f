/*
 * Implements NetworkInterface by turning each get or post into a NetworkRequest and running it
 * through one shared execute path. execute fills in a missing header map, derives bearer
 * authentication from an Authorization header and adds default JSON headers to posts. It then
 * sends the request through a freshly provided network client, logs the outcome and reports the
 * status to onResult before returning the full result.
 */
package io.anyline2.reporting

import io.anyline2.core.NetworkInterface
import io.anyline2.core.NetworkResult
import io.anyline2.core.NetworkStatus
import io.anyline2.core.UnorderedMapStringString
import io.anyline2.di.reporting.NetworkClientProvider
import io.anyline2.util.LogUtil

class NetworkImplementation : NetworkInterface() {

    companion object {
        /**
         * 30 seconds, passed to each provided client as its timeout.
         */
        const val defaultTimeoutMills = 30000L
        const val defaultStartDelayMills = 0L

        internal val defaultPostHeaders = mapOf<String, String>(
            "Content-Type" to "application/json",
            "Accept-Encoding" to "utf-8"
        )
    }

    internal var timeoutMills = defaultTimeoutMills
    internal var startDelayMills = defaultStartDelayMills
    internal var onResult: ((NetworkSimpleResult) -> Unit)? = null

    private fun execute(request: NetworkRequest): NetworkResult {
        LogUtil.d("NetworkImplementation", "request: $request")

        // Guarantees a mutable header map, so the default post headers below can be added even
        // when none were given.
        if (request.headers == null) {
            request.headers = mutableMapOf()
        }

        request.headers?.get("Authorization")?.let {
            if (it.startsWith("Bearer ", true)) {
                // 7 is the length of "Bearer ", and the prefix matches case-insensitively, so
                // "bearer abc" yields the token "abc".
                val token = it.substring(7)
                request.bearerAuthentication = NetworkRequest.BearerAuthentication(token, token)
            }
        }

        val headers = request.headers
        // Defaults only fill gaps, so a Content-Type the caller set is kept.
        if (request is NetworkRequest.Post && headers != null) {
            for ((key, defaultValue) in defaultPostHeaders.entries) {
                if (!headers.containsKey(key))
                    headers[key] = defaultValue
            }
        }

        // A new client is obtained for every request, using the current timeout and start delay.
        val result = NetworkClientProvider.Factory.instance.provideNetworkClient(timeoutMills, startDelayMills).makeRequest(request)

        // Success logs the decoded response body, while Failure logs only the status.
        when (result.status) {
            NetworkStatus.Success -> LogUtil.d("NetworkImplementation", "response: ${result.data.decodeToString()}")
            NetworkStatus.Failure -> LogUtil.e("NetworkImplementation", "response: ${result.status}")
        }
        // The callback gets only the status and status code, not the body.
        onResult?.invoke(
            NetworkSimpleResult(
                result.status,
                result.statusCode
            )
        )

        return result
    }

    override fun get(url: String, headers: UnorderedMapStringString): NetworkResult {
        val request = NetworkRequest.Get(url, headers)
        return execute(request)
    }

    override fun get(url: String): NetworkResult {
        val request = NetworkRequest.Get(url)
        return execute(request)
    }

    override fun post(url: String, payload: String, headers: UnorderedMapStringString): NetworkResult {
        val request = NetworkRequest.Post(url, headers, payload)
        return execute(request)
    }

    override fun post(url: String, payload: String): NetworkResult {
        val request = NetworkRequest.Post(url, null, payload)
        return execute(request)
    }

    fun request(networkRequest: NetworkRequest): NetworkResult {
        return execute(networkRequest)
    }

}
