/*
 * Sends a NetworkRequest through a Ktor HttpClient and turns the outcome into a NetworkResult.
 * makeRequest builds a fresh client and request builder and fills in the method, URL, headers and
 * body. It then hands them to connect, which blocks on a dedicated thread until the request
 * finishes or the timeout expires. Any exception becomes a Failure result that carries the error
 * text.
 */
package io.anyline2.reporting

import io.anyline2.core.NetworkResult
import io.anyline2.core.NetworkStatus
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo

import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

open class KtorNetworkClient(
    timeoutMills: Long,
    startDelayMills: Long,
) : NetworkClientInterface(timeoutMills, startDelayMills) {

    /**
     * All connect calls of this instance run their coroutine on this one thread.
     */
    private val dispatcher = newSingleThreadContext("networkThread")

    private fun applyHeaders(networkRequest: NetworkRequest, builder: HttpRequestBuilder) {
        networkRequest.headers?.let {
            for (headerEntry in it.entries) {
                builder.headers.append(headerEntry.key, headerEntry.value)
            }

            // A Content-Type header is also sent as Accept with the same type.
            val contentType = it[HttpHeaders.ContentType]
            if (contentType != null)
                builder.accept(ContentType.parse(contentType))
        }
    }

    @OptIn(InternalAPI::class)
    override fun makeRequest(networkRequest: NetworkRequest): NetworkResult {
        return try {
            val client = HttpClient(ClientConfigBlock(networkRequest))
            val request = HttpRequestBuilder()
            // Only Post maps to POST; every other request type is sent as GET.
            request.method = if (networkRequest is NetworkRequest.Post) HttpMethod.Post
            else HttpMethod.Get
            request.url(networkRequest.url)
            applyHeaders(networkRequest, request)
            networkRequest.payload?.let {
                // Ktor content objects are passed as they are, with no body type.
                if ((it as Any) is OutgoingContent) {
                    request.body = it
                    request.bodyType = null
                } else {
                    request.body = it
                    // The payload is sent as a plain string instead of being serialized.
                    request.bodyType = typeInfo<String>()
                }
            }
            connect(client, request)
        } catch (e: Exception) {
            // The status code is 0 here, and the data holds the exception message encoded as
            // UTF-8.
            NetworkResult(
                NetworkStatus.Failure,
                (e.localizedMessage ?: e.toString()).encodeToByteArray(),
                0
            )
        }
    }

    @Throws(Exception::class)
    protected open fun connect(client: HttpClient, httpRequestBuilder: HttpRequestBuilder): NetworkResult {
        var result: NetworkResult? = null
        // runBlocking holds the caller until the block ends, and withTimeout cancels it after
        // timeoutMills with a timeout exception that makeRequest turns into a Failure.
        runBlocking(dispatcher) {
            withTimeout(timeoutMills, RequestTimeoutBlock(this@KtorNetworkClient, client, httpRequestBuilder) {
                result = it
            })
        }
        // result is set only by the callback; if the callback never ran, this throws and
        // makeRequest reports Failure.
        return result!!
    }
}
