package io.anyline2

import android.content.Context

/**
 * Holds the application context for SDK monitoring from a successful init until the next reset.
 */
object MonitoringManager {

    private var context: Context? = null

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun reset() {
        context = null
    }
}
