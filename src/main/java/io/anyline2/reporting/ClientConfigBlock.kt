package io.anyline2.reporting

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.http.HttpHeaders

/**
 * Configures the Ktor client built for one request: any status is a result (no exception), and
 * a bearer token is sent unless the request names its own Authorization header.
 */
class ClientConfigBlock(private val networkRequest: NetworkRequest) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        // Non-2xx responses come back as results, so callers read the status code.
        config.expectSuccess = false
        // A caller-set Authorization header takes precedence over the bearer token.
        if (networkRequest.headers?.containsKey(HttpHeaders.Authorization) == true) {
            return
        }
        // Only the access token is sent; the refresh token is unused here.
        networkRequest.bearerAuthentication?.let { auth ->
            config.defaultRequest { bearerAuth(auth.accessToken) }
        }
    }
}
