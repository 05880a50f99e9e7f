/*
 * Performs one HTTP request per makeRequest call and blocks until it finishes. It builds an OkHttp
 * client with a call timeout, then a request with the payload and headers. The call runs on a new
 * thread after an optional start delay, and the caller waits for it with join. connect turns the
 * response into a NetworkResult. An exception thrown while building or inside the worker becomes a
 * Failure result carrying the exception text as bytes and code 0.
 */
package io.anyline2.reporting

import io.anyline2.core.NetworkResult
import io.anyline2.core.NetworkStatus
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.Duration

open class OkHttpNetworkClient(timeoutMills: Long, startDelayMills: Long) : NetworkClientInterface(timeoutMills, startDelayMills) {

    companion object {
        private fun addHeaders(request: NetworkRequest, builder: Request.Builder) {
            request.headers?.let {
                for (header in it) {
                    builder.addHeader(header.key, header.value)
                }

                // When the headers include Content-Type, its value is also sent as Accept.
                it["Content-Type"]?.let { contentType ->
                    builder.addHeader("Accept", contentType)
                }
            }
        }
    }

    override fun makeRequest(networkRequest: NetworkRequest): NetworkResult {
        lateinit var networkResult: NetworkResult

        try {
            val client = OkHttpClient.Builder()
                .callTimeout(Duration.ofMillis(timeoutMills))
                .build()

            // A null media type means the body carries no content type of its own, so the
            // Content-Type header comes only from the request's headers map.
            val requestBody: RequestBody? = networkRequest.payload?.let { it.toRequestBody(null) }

            val builder = Request.Builder()
                .url(networkRequest.url)
                .method(networkRequest.method, requestBody)
            addHeaders(networkRequest, builder)

            val thread = Thread {
                if (startDelayMills > 0) {
                    Thread.sleep(startDelayMills)
                }

                try {
                    networkResult = connect(client, builder)
                } catch (e: Exception) {
                    networkResult = NetworkResult(NetworkStatus.Failure, (e.localizedMessage ?: e.toString()).encodeToByteArray(), 0)
                }
            }
            thread.start()
            // join blocks the caller until the worker has run, so the lateinit result it assigns
            // can be read at return.
            thread.join()

        } catch (e: Exception) {
            networkResult = NetworkResult(NetworkStatus.Failure, (e.localizedMessage ?: e.toString()).encodeToByteArray(), 0)
        }
        return networkResult
    }

    @Throws(Exception::class)
    protected open fun connect(client: OkHttpClient, httpRequestBuilder: Request.Builder): NetworkResult {
        val response = client.newCall(httpRequestBuilder.build()).execute()

        // use closes the response, which releases its body and connection, on every path out of
        // this block.
        response.use {
            // A successful status returns the body bytes, and any other status returns the HTTP
            // reason phrase as bytes; both keep the status code.
            return if (it.isSuccessful) {
                NetworkResult(NetworkStatus.Success, it.body.bytes(), it.code)
            } else {
                NetworkResult(NetworkStatus.Failure, it.message.encodeToByteArray(), it.code)
            }
        }
    }
}
