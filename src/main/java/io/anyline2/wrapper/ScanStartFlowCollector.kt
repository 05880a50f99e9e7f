/*
 * Collects scan-start requests from the container's shared flow while the activity's lifecycle is
 * at least STARTED, and passes each one to the activity's scan-view setup.
 */
package io.anyline2.wrapper

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest

internal class ScanStartFlowCollector(
    private val container: WrapperScanContainer,
    private val activity: WrapperScanActivity
) {
    suspend operator fun invoke() {
        container.scanStartRequestParamsSharedFlow
            .flowWithLifecycle(activity.lifecycle)
            .collectLatest { scanStartRequest ->
                if (activity.binding.scanView.isInitialized) {
                    // A request that arrives before the scan view is initialized is dropped, not
                    // queued.
                    activity.initScanView(scanStartRequest)
                }
            }
    }
}
