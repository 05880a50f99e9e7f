/*
 * Supplies the asset controller that a plugin loads its assets through. The default provider
 * returned by getInstance roots the controller at the asset path for the plugin's type. It takes
 * its context from ContextProvider, so SDK init must have set that context first. When an asset
 * context is given, it also registers remote asset updates with a delegate that only logs errors.
 */
package io.anyline2.di.assetcontroller

import io.anyline.plugin.config.PluginConfig
import io.anyline2.AssetUtilImpl
import io.anyline2.di.context.ContextProvider
import io.anyline2.legacy.trainer.AssetContext
import io.anyline2.legacy.trainer.AssetController
import io.anyline2.legacy.trainer.IAssetDelegate
import io.anyline2.sdk.extension.pluginType
import io.anyline2.util.LogUtil

/**
 * Builds the asset controller of a plugin: on the plugin kind's module folder in the files dir,
 * or, with an asset context, set up for that context's remote assets.
 */
interface AssetControllerProvider {

    fun provideAssetController(pluginConfig: PluginConfig, assetContext: AssetContext?): AssetController

    companion object Factory {
        private val defaultProvider = object : AssetControllerProvider {
            override fun provideAssetController(pluginConfig: PluginConfig, assetContext: AssetContext?): AssetController {
                val context = ContextProvider.getInstance()
                // pluginType must be non-null here. A config without one throws a
                // NullPointerException.
                val assetController = AssetController(context, AssetUtilImpl().getAssetPathForPlugin(pluginConfig.pluginType!!))
                // Without an asset context, no asset update is set up.
                assetContext?.let {
                    assetController.setupAssetUpdate(it, object : IAssetDelegate {
                        override fun onAssetDownloadProgress(assetName: String, progress: Float) {}
                        override fun onAssetUpdateAvailable(updateAvailable: Boolean) {}
                        override fun onAssetUpdateError(error: String) = LogUtil.e("AssetControllerProvider", error)
                        override fun onAssetUpdateFinished() {}
                    })
                }
                return assetController
            }
        }

        fun getInstance(): AssetControllerProvider = defaultProvider
    }
}
