package io.anyline2.reporting

import io.anyline2.core.NetworkResult
import io.anyline2.core.NetworkStatus
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.readRawBytes
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs one Ktor request inside the client's timeout: waits the start delay, sends the request and
 * hands the status and body on as a [NetworkResult]. The client is closed afterwards.
 */
class RequestTimeoutBlock(
    private val networkClient: KtorNetworkClient,
    private val httpClient: HttpClient,
    private val httpRequestBuilder: HttpRequestBuilder,
    private val onResult: (NetworkResult) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // use closes the client even when the delay or the request throws or is cancelled.
        httpClient.use { client ->
            if (networkClient.startDelayMills > 0) {
                // delay is cancellable, so a timeout during the start delay ends before any
                // request is sent.
                delay(networkClient.startDelayMills)
            }
            val response = client.request(httpRequestBuilder)
            // Runs only when a response arrived; any 2xx counts as Success and the whole body is
            // read as bytes.
            onResult(
                NetworkResult(
                    if (response.status.isSuccess()) NetworkStatus.Success else NetworkStatus.Failure,
                    response.readRawBytes(),
                    response.status.value
                )
            )
        }
    }
}
