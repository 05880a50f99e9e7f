package io.anyline2.reporting

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Reports the connectivity of the default network: [ConnectionState.On] when it becomes available
 * (the system reports an existing one right after registration), [ConnectionState.Off] when it is
 * lost. It stays registered for the life of the process.
 *
 * @param state the state the caller assumes until the system reports one (the watcher keeps none)
 */
class NetworkStateWatcher(
    context: Context,
    private val onChange: (ConnectionState) -> Unit,
    state: ConnectionState
) {
    init {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Needs the ACCESS_NETWORK_STATE permission; the callback is never unregistered, so
        // onChange must stay valid for the whole process.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            // Can fire again for each new default network, so callers may see On several times in
            // a row.
            override fun onAvailable(network: Network) = onChange(ConnectionState.On)

            override fun onLost(network: Network) = onChange(ConnectionState.Off)
        })
    }
}
