package io.anyline2.di.reporting

import io.anyline2.reporting.KtorNetworkClient
import io.anyline2.reporting.NetworkClientInterface
import io.anyline2.reporting.OkHttpNetworkClient
import java.util.concurrent.ConcurrentHashMap

/**
 * Builds the HTTP client a request is made with, with the timeout and start delay of the network
 * interface that makes it.
 */
interface NetworkClientProvider {

    fun provideNetworkClient(timeoutMills: Long, startDelayMills: Long): NetworkClientInterface

    /**
     * One Ktor client per timeout and delay: each holds the network thread its requests share.
     */
    object Ktor : NetworkClientProvider {
        private val clients = ConcurrentHashMap<Pair<Long, Long>, KtorNetworkClient>()

        override fun provideNetworkClient(timeoutMills: Long, startDelayMills: Long): NetworkClientInterface =
            clients.getOrPut(timeoutMills to startDelayMills) { KtorNetworkClient(timeoutMills, startDelayMills) }
    }

    object OkHttp : NetworkClientProvider {
        /**
         * A new client is made on every call, and nothing is shared.
         */
        override fun provideNetworkClient(timeoutMills: Long, startDelayMills: Long): NetworkClientInterface =
            OkHttpNetworkClient(timeoutMills, startDelayMills)
    }

    companion object Factory {
        /**
         * Ktor is the default unless this is replaced before clients are requested.
         */
        var instance: NetworkClientProvider = Ktor
    }
}
