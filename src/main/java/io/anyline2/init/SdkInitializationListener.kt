/*
 * Callbacks for SDK initialization: its start, and success or failure with the resulting state.
 */
package io.anyline2.init

interface SdkInitializationListener {
    fun onInitializationStarted()

    fun onInitializationSucceeded(initialized: SdkInitializationState.Initialized)

    fun onInitializationFailed(notInitialized: SdkInitializationState.NotInitialized)
}
