package io.anyline2

import android.content.Context

/**
 * Holds the application context for SDK monitoring from a successful init until the next reset.
 */
object MonitoringManager {

    private var context: Context? = null

    fun initialize(context: Context) {
        // Keeps the application context rather than the caller's, so an Activity is not held past
        // its life.
        this.context = context.applicationContext
    }

    fun reset() {
        context = null
    }
}
