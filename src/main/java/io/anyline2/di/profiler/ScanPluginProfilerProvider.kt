package io.anyline2.di.profiler

import android.content.Context
import io.anyline2.plugin.profiler.ScanPluginProfilerInterface

/**
 * Supplies a profiler for scan plugins; no app registers one, so there is none.
 */
interface ScanPluginProfilerProvider {

    fun provideScanPluginProfiler(): ScanPluginProfilerInterface

    companion object Factory {
        /**
         * Always null, whatever the context. Callers must handle the missing provider.
         */
        fun getInstance(context: Context): ScanPluginProfilerProvider? = null
    }
}
