/*
 * Creates the engine scan controller that a plugin runs with. getInstance returns a default
 * provider that builds the controller from the plugin config and callback.
 */
package io.anyline2.di.scancontroller

import io.anyline.plugin.config.PluginConfig
import io.anyline2.core.PluginCallback
import io.anyline2.core.ScanController
import io.anyline2.legacy.trainer.AssetContext

/**
 * Builds the engine's scan controller for a plugin config.
 */
interface ScanControllerProvider {

    fun provideScanController(pluginConfig: PluginConfig, callback: PluginCallback, assetContext: AssetContext?): ScanController

    companion object Factory {
        private val defaultProvider = object : ScanControllerProvider {
            override fun provideScanController(pluginConfig: PluginConfig, callback: PluginCallback, assetContext: AssetContext?) =
                ScanController(pluginConfig, callback)
        }

        /**
         * Every call returns the same default provider object.
         */
        fun getInstance(): ScanControllerProvider = defaultProvider
    }
}
