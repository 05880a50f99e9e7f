/*
 * Picks how the SDK gets initialized, with every attempt going through requestInitSdk, which calls
 * AnylineSdk.tryInitSdk and maps the returned state to listener callbacks. SyncManual makes one
 * attempt on the caller's thread and turns a stored error into a thrown exception. AsyncAuto
 * attaches a NetworkStateWatcher and launches an attempt on the IO dispatcher when the connection
 * reports On while the SDK is still NotInitialized. Its fast path makes a single attempt with a
 * short timeout.
 */
package io.anyline2.init

import android.content.Context
import io.anyline2.AnylineSdk
import io.anyline2.reporting.ConnectionState
import io.anyline2.reporting.NetworkStateWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * SDK initialization strategy
 *
 */
sealed class SdkInitializationStrategy {

    @Throws(Exception::class)
    internal abstract fun activateWithContext(context: Context)

    /**
     * An InProgress result gets no callback, so a listener can see onInitializationStarted with no
     * success or failure afterwards.
     */
    protected fun requestInitSdk(
        customNetworkTimeoutMills: Long?,
        sdkInitializationListener: SdkInitializationListener?
    ): SdkInitializationState {

        sdkInitializationListener?.onInitializationStarted()

        return when (val initState = AnylineSdk.tryInitSdk(customNetworkTimeoutMills)) {
            is SdkInitializationState.Initialized -> {
                sdkInitializationListener?.onInitializationSucceeded(initState)
                initState
            }
            is SdkInitializationState.NotInitialized -> {
                sdkInitializationListener?.onInitializationFailed(initState)
                initState
            }
            is SdkInitializationState.InProgress -> initState
        }
    }

    /**
     * Synchronous manual SDK initialization strategy
     *
     */
    object SyncManual : SdkInitializationStrategy() {
        override fun activateWithContext(context: Context) {
            // No listener is passed, so the exception is the only signal; NotInitialized with a
            // null lastError returns normally.
            when (val initState = requestInitSdk(null, null)) {
                is SdkInitializationState.NotInitialized -> if (initState.lastError != null) throw initState.lastError.exception
                else -> {}
            }
        }
    }

    /**
     * Asynchronous automatic SDK initialization strategy
     *
     */
    data class AsyncAuto(
        private val listener: SdkInitializationListener?,
        private val maxRetries: Int? = null
    ) : SdkInitializationStrategy() {
        /**
         * The counter is mutable state on a data class and is not part of equals or hashCode. It
         * is incremented when the check is made, before the IO coroutine starts.
         */
        private var retryCount = 0

        override fun activateWithContext(context: Context) {
            NetworkStateWatcher(
                context,
                { state ->
                    if (state == ConnectionState.On && AnylineSdk.initializationState
                        .value is SdkInitializationState.NotInitialized
                    ) {
                        // With maxRetries 2, the check passes at counts 0, 1 and 2, so up to three
                        // attempts are launched; null removes the limit.
                        if (maxRetries == null || retryCount <= maxRetries) {
                            retryCount += 1
                            CoroutineScope(Dispatchers.IO).launch {
                                requestInitSdk(null, listener)
                            }
                        }
                    }
                },
                ConnectionState.On
            )
        }

        /**
         * Request fast init
         *
         */
        @JvmName("requestFastInitIfNeeded")
        fun requestFastInitIfNeeded() {
            // Only NotInitialized launches an attempt; InProgress and Initialized do nothing. The
            // attempt uses the 2000 ms timeout instead of the default.
            val initState = AnylineSdk.getCurrentInitializationState()
            if (initState is SdkInitializationState.NotInitialized) {
                CoroutineScope(Dispatchers.IO).launch {
                    requestInitSdk(SDK_INIT_SHORT_TIMEOUT_MILLS, listener)
                }
            }
        }

        companion object {
            const val SDK_INIT_SHORT_TIMEOUT_MILLS = 2_000L
        }
    }
}
