/*
 * Pairs a NetworkStatus with the numeric HTTP status code, without a body.
 */
package io.anyline2.reporting

import io.anyline2.core.NetworkStatus

data class NetworkSimpleResult(val status: NetworkStatus, val statusCode: Int)
