package io.anyline2.reporting

/**
 * One HTTP request. The headers are a copy of the caller's, so defaults can be added to them.
 */
sealed class NetworkRequest(
    val url: String,
    var headers: MutableMap<String, String>?,
    val payload: String?,
    val method: String
) {
    /**
     * Set after construction; ClientConfigBlock sends it unless the headers hold Authorization.
     */
    var bearerAuthentication: BearerAuthentication? = null

    class Get(url: String, headers: Map<String, String>? = null) :
        NetworkRequest(url, headers?.toMutableMap(), null, "GET")

    class Post(url: String, headers: Map<String, String>?, payload: String) :
        NetworkRequest(url, headers?.toMutableMap(), payload, "POST")

    class BearerAuthentication(val accessToken: String, val refreshToken: String)

    /**
     * Prints header names only, so header values such as tokens stay out of logs.
     */
    override fun toString(): String = "$method $url headers=${headers?.keys}"
}
