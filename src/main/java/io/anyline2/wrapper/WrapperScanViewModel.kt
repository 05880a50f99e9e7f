/*
 * Holds the active scan view configuration and publishes its wrapper options and the flash view
 * size as LiveData. An observer sees new options each time setCurrentScanViewConfigInfo finds an
 * options JSON in the holder. An observer sees a new size on each setCurrentFlashViewRect call.
 */
package io.anyline2.wrapper

import android.util.Size

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.anyline.plugin.config.ScanViewConfiguration
import io.anyline.wrapper.config.WrapperSessionScanViewConfigOptions
import io.anyline2.sdk.ScanViewConfigHolder
import io.anyline2.wrapper.extensions.getWrapperSessionScanViewConfigOptionsFromJsonObject

class WrapperScanViewModel : ViewModel() {
    var scanViewConfiguration: ScanViewConfiguration? = null
    var defaultOrientationApplied: Boolean = false

    // holds current config options
    private val mutableScanViewConfigOptions: MutableLiveData<WrapperSessionScanViewConfigOptions> =
        MutableLiveData()
    val scanViewConfigOptionsLiveData:
            LiveData<WrapperSessionScanViewConfigOptions> = mutableScanViewConfigOptions

    // holds current flash view size
    private val mutableFlashViewSize: MutableLiveData<Size?> = MutableLiveData()
    val flashViewSizeLiveData: LiveData<Size?> = mutableFlashViewSize

    internal fun setCurrentScanViewConfigInfo(scanViewConfigHolder: ScanViewConfigHolder)
            : ScanViewConfiguration {
        scanViewConfiguration = scanViewConfigHolder.scanViewConfig
        // When the holder has no options JSON, the options published earlier stay unchanged
        // instead of being cleared.
        scanViewConfigHolder.originalOptionsJsonObject?.let { options ->
            options.getWrapperSessionScanViewConfigOptionsFromJsonObject().let {
                // Setting LiveData value directly requires the main thread.
                mutableScanViewConfigOptions.value = it
            }
        }
        // Reads scanViewConfig again instead of returning the stored field, so the result is
        // non-null.
        return scanViewConfigHolder.scanViewConfig
    }

    internal fun setCurrentFlashViewRect(flashViewSize: Size?) {
        // A null size is published as well, so observers must handle null.
        mutableFlashViewSize.value = flashViewSize
    }
}
