/*
 * Whenever a new size arrives, sets the rotate button up again from the current scan-view config
 * and flash-view size, but only when a rotate button is configured.
 */
package io.anyline2.wrapper

import android.util.Size

internal class RotateButtonSizeListener(
    private val activity: WrapperScanActivity
) : Function1<Size, Unit> {
    override fun invoke(size: Size) {
        activity.wrapperScanViewModel.scanViewConfigOptionsLiveData.value?.rotateButton?.also {
            activity.setupRotateButton(it, activity.wrapperScanViewModel.flashViewSizeLiveData.value)
        }
    }
}
