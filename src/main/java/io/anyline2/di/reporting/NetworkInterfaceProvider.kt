package io.anyline2.di.reporting

import io.anyline2.reporting.NetworkImplementation

/**
 * Hands out the network interface through which the engine (licence check, trainer, assets) makes
 * its requests.
 */
object NetworkInterfaceProvider {

    /**
     * A new instance is made on each call.
     */
    fun provideNetworkInterface(): NetworkImplementation = NetworkImplementation()

    /**
     * The block gets a fresh instance that is not shared with any other call.
     */
    fun <R> withNetworkInterface(block: (NetworkImplementation) -> R): R = block(provideNetworkInterface())
}
