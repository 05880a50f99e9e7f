/*
 * Runs NetworkImplementation once for each NetworkClientProvider choice, Ktor and OkHttp, by
 * setting the shared NetworkClientProvider.instance before each pass. Plain GET and POST go to a
 * ReplacementServer; headers and timeouts are checked against a local JDK HttpServer whose
 * handlers echo what they got or answer late. After each test both servers stop and the provider
 * goes back to Ktor, so the choice made here does not carry into later tests.
 */
package io.anyline2.reporting

import com.sun.net.httpserver.HttpServer
import io.anyline2.core.NetworkStatus
import io.anyline2.core.ReplacementServer
import io.anyline2.core.UnorderedMapStringString
import io.anyline2.di.reporting.NetworkClientProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NetworkImplementationTest {

    private val clients = listOf(NetworkClientProvider.Ktor, NetworkClientProvider.OkHttp)
    private lateinit var server: ReplacementServer

    /** Answers the Authorization and X-Test headers it got; /slow answers after a second. */
    private val echoServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // The echo handler reads headers and body, then returns them as JSON for the tests to
        // check.
        createContext("/echo") { exchange ->
            val body = JSONObject()
                .put("authorization", exchange.requestHeaders["Authorization"].toString())
                .put("test", exchange.requestHeaders.getFirst("X-Test"))
                .put("payload", exchange.requestBody.readBytes().decodeToString())
                .toString().toByteArray()
            // The content length is the exact byte count of the JSON, so the client reads the
            // whole body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/slow") { exchange ->
            Thread.sleep(1000)
            // A length of -1 means no response body, and the answer comes only after the
            // one-second sleep.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        start()
    }
    private val echoUrl = "http://127.0.0.1:${echoServer.address.port}"

    @Before
    fun startServer() {
        server = ReplacementServer.start()
    }

    @After
    fun stopServers() {
        server.stop()
        echoServer.stop(0)
        // Sets the shared provider back to Ktor, which otherwise would stay on the last client
        // used.
        NetworkClientProvider.instance = NetworkClientProvider.Ktor
    }

    @Test
    fun getAndPostThroughEachClient() {
        server.putProjectConfig("p1", "{\"viewPluginConfig\":{}}")
        for (client in clients) {
            NetworkClientProvider.instance = client
            val network = NetworkImplementation()

            val config = network.get("${server.baseUrl}/projects/p1/config")
            assertEquals(client.toString(), 200, config.statusCode)
            // The config endpoint returns the stored project config as a string under viewConfig,
            // so it is compared as text.
            assertEquals("{\"viewPluginConfig\":{}}", JSONObject(config.data.decodeToString()).getString("viewConfig"))

            val post = network.post("${server.baseUrl}/results/corrected", "{\"blobKey\":\"$client\",\"correctedResult\":\"{}\"}")
            assertEquals(NetworkStatus.Success, post.status)
            // The client's name is also the blob key, so each pass finds its own stored result.
            assertEquals("{}", JSONObject(server.correctedResults[client.toString()]!!).getString("correctedResult"))

            val missing = network.get("${server.baseUrl}/projects/unknown/config")
            // A 404 has to come back as Failure and still carry its status code.
            assertEquals(NetworkStatus.Failure, missing.status)
            assertEquals(404, missing.statusCode)
        }
    }

    /** The request's own Authorization header is sent once, whatever the case of "Bearer". */
    @Test
    fun headersAndBearerTokenAreSent() {
        for (client in clients) {
            NetworkClientProvider.instance = client
            // A lower-case "bearer" checks that the caller's token is passed on unchanged and that
            // no second Authorization header is added.
            val headers = UnorderedMapStringString().apply {
                put("Authorization", "bearer token-1")
                put("X-Test", "value")
            }

            val answer = JSONObject(NetworkImplementation().post("$echoUrl/echo", "payload", headers).data.decodeToString())

            // "[bearer token-1]" means exactly one Authorization value reached the server.
            assertEquals(client.toString(), "[bearer token-1]", answer.getString("authorization"))
            assertEquals("value", answer.getString("test"))
            assertEquals("payload", answer.getString("payload"))
        }
    }

    @Test
    fun requestLongerThanTheTimeoutFails() {
        for (client in clients) {
            NetworkClientProvider.instance = client
            // A 200 ms timeout against a handler that sleeps 1000 ms, so every pass has to time
            // out.
            val network = NetworkImplementation().apply { timeoutMills = 200 }
            var reported: NetworkSimpleResult? = null
            network.onResult = { reported = it }

            val result = network.get("$echoUrl/slow")

            assertEquals(client.toString(), NetworkStatus.Failure, result.status)
            // onResult receives Failure with status code 0, since no HTTP status arrived before
            // the timeout.
            assertEquals(NetworkSimpleResult(NetworkStatus.Failure, 0), reported)
        }
    }
}
