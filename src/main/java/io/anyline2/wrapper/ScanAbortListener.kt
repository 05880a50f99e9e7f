/*
 * Aborts the running scan with status SCAN_ABORTED whenever a stop request arrives, and ignores a
 * null request.
 */
package io.anyline2.wrapper

import io.anyline.wrapper.config.WrapperSessionScanResponse
import io.anyline.wrapper.config.WrapperSessionScanStopRequest

internal class ScanAbortListener(
    private val activity: WrapperScanActivity
) : Function1<WrapperSessionScanStopRequest?, Unit> {

    override fun invoke(request: WrapperSessionScanStopRequest?) {
        // The request's fields are never read here; only a non-null request matters.
        request?.apply {
            activity.abortScan(WrapperSessionScanResponse.WrapperSessionScanResponseStatus.SCAN_ABORTED)
        }
    }
}
