/*
 * Drives one wrapper scan session as a sealed state machine whose states all carry the same
 * WrapperScanContainer: NotLoaded prepares the image folder and launches the scan activity,
 * Loading either starts scanning or cancels, and Scanning forwards result batches to the session
 * client and keeps them. Calls must follow that order: load, then start or cancel, then onResults
 * any number of times, then stop. Each transition returns a new state object rather than changing
 * the current one. Both cancel and stop report a final status through WrapperSessionProvider and
 * end in Finished, whose dispose can delete the files of the collected results.
 */
package io.anyline2.wrapper

import android.content.Context
import android.content.Intent

import io.anyline.plugin.config.ScanViewConfiguration
import io.anyline.plugin.config.UIFeedbackElementConfig
import io.anyline.plugin.result.ExportedScanResult
import io.anyline.wrapper.config.WrapperSessionScanResponse.WrapperSessionScanResponseStatus
import io.anyline.wrapper.config.WrapperSessionScanResponse.WrapperSessionScanResponseStatus.SCAN_ABORTED
import io.anyline.wrapper.config.WrapperSessionScanResponse.WrapperSessionScanResponseStatus.SCAN_SUCCEEDED
import io.anyline.wrapper.config.WrapperSessionScanResultConfig.WrapperSessionScanResultCleanStrategyConfig.CLEAN_FOLDER_ON_START_SCANNING
import io.anyline.wrapper.config.WrapperSessionScanResultConfig.WrapperSessionScanResultCleanStrategyConfig.DELETE_RESULT_FILES_ON_FINISH_SCANNING
import io.anyline.wrapper.config.WrapperSessionScanResultExtraInfo
import io.anyline.wrapper.config.WrapperSessionScanResultExtraInfo.ViewPluginType
import io.anyline.wrapper.config.WrapperSessionScanResultsResponse
import io.anyline2.ScanResult
import io.anyline2.sdk.extension.convertToExportedScanResult
import io.anyline2.sdk.extension.deleteFiles

import java.io.File

internal sealed class WrapperScanContainerState(
    open val wrapperScanContainer: WrapperScanContainer
) {
    data class NotLoaded(
        override val wrapperScanContainer: WrapperScanContainer,
    ) : WrapperScanContainerState(wrapperScanContainer) {
        fun load(): Loading {
            val context: Context = wrapperScanContainer.wrapperSessionClient.context
            // Folder work runs only when the image container has a saved path; a missing trailing
            // slash is added, so "scans/img" becomes "scans/img/".
            wrapperScanContainer.imageContainer.saved?.path?.let { imagePath ->
                val path = if (imagePath.endsWith("/")) imagePath else "$imagePath/"
                val workingDir = File(path)

                // ensure that the folder exists
                workingDir.mkdirs()

                // should we clean all files before creating a new scan?
                if (wrapperScanContainer.cleanStrategy == CLEAN_FOLDER_ON_START_SCANNING) {
                    // listFiles gives null when the path is not a readable directory; in that case
                    // nothing is cleaned.
                    val files: Array<File>? = workingDir.listFiles()
                    // we want to clean the folder, only remove files, no folders
                    if (files != null) {
                        for (file in files) {
                            if (file.isFile) {
                                // The result of delete is ignored, so a file that cannot be
                                // removed stays in the folder without any error.
                                file.delete()
                            }
                        }
                    }
                }
            }

            Intent(context, WrapperScanActivity::class.java).apply {
                // Starting an activity from a Context that is not an Activity requires this flag,
                // and the client context may be of either kind.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                context.startActivity(it)
            }

            // Loading is returned even when no folder was prepared, because there was no saved
            // image path.
            return Loading(wrapperScanContainer)
        }
    }

    data class Loading(
        override val wrapperScanContainer: WrapperScanContainer
    ) : WrapperScanContainerState(wrapperScanContainer) {
        fun start(scanViewConfig: ScanViewConfiguration): Scanning {
            return Scanning(wrapperScanContainer, scanViewConfig)
        }

        /**
         * Finished gets an empty list here, and dispose is not called, so a cancel never deletes
         * any files.
         */
        fun cancel(
            status: WrapperSessionScanResponseStatus,
            message: String? = null
        ): Finished {
            WrapperSessionProvider.responseScanWithStatus(
                status = status,
                message = message,
            )
            return Finished(wrapperScanContainer, emptyList())
        }
    }

    data class Scanning(
        override val wrapperScanContainer: WrapperScanContainer,
        private val scanViewConfig: ScanViewConfiguration,
    ) : WrapperScanContainerState(wrapperScanContainer) {
        /**
         * Results build up across every onResults call, and stop hands them all to Finished.
         */
        private val collectedResults = mutableListOf<ExportedScanResult>()
        /**
         * True for any composite config, and for a single plugin only when cancelOnResult is true;
         * a missing pluginConfig counts as false.
         */
        val isCompleted: Boolean
            get() = (scanViewConfig.viewPluginCompositeConfig != null) || scanViewConfig.viewPluginConfig?.pluginConfig?.cancelOnResult == true

        @Throws(Exception::class)
        fun onResults(scanResults: List<ScanResult>) {
            // If a conversion throws, the exception leaves this method before the client is called
            // and before anything is collected.
            val exportedResults =
                scanResults.map { it.convertToExportedScanResult(wrapperScanContainer.imageContainer, wrapperScanContainer.imageParameters) }
            val info = WrapperSessionScanResultExtraInfo()
            info.viewPluginType =
                if (scanViewConfig.viewPluginCompositeConfig != null) ViewPluginType.VIEW_PLUGIN_COMPOSITE
                else ViewPluginType.VIEW_PLUGIN
            wrapperScanContainer.wrapperSessionClient.onScanResults(
                WrapperSessionScanResultsResponse().apply {
                    scanResultConfig = wrapperScanContainer.wrapperSessionScanResultConfig
                    exportedScanResults = exportedResults
                    scanResultExtraInfo = info
                }
            )
            // Results are stored only after the client callback returns, so a callback that throws
            // leaves them out of collectedResults.
            collectedResults += exportedResults
        }

        fun onUIElementClicked(uiFeedbackElementConfig: UIFeedbackElementConfig) {
            wrapperScanContainer.wrapperSessionClient.onUIElementClicked(
                wrapperScanContainer.wrapperSessionScanResultConfig, uiFeedbackElementConfig
            )
        }

        fun stop(
            status: WrapperSessionScanResponseStatus,
            message: String? = null
        ): Finished {
            var correctedStatus = status
            // An abort counts as success once at least one result was collected; for example,
            // leaving after one result batch reports SCAN_SUCCEEDED. Every other status passes
            // through unchanged.
            if (correctedStatus == SCAN_ABORTED) {
                if (collectedResults.isNotEmpty()) {
                    correctedStatus = SCAN_SUCCEEDED
                }
            }

            WrapperSessionProvider.responseScanWithStatus(
                status = correctedStatus,
                message = message,
            )

            // dispose runs after the status has been reported, so under the delete strategy the
            // result files are already gone when stop returns.
            return Finished(wrapperScanContainer, collectedResults).apply { dispose() }
        }
    }


    data class Finished(
        override val wrapperScanContainer: WrapperScanContainer,
        private val exportedScanResultList: List<ExportedScanResult>,
    ) : WrapperScanContainerState(wrapperScanContainer) {
        fun dispose() {
            // Only DELETE_RESULT_FILES_ON_FINISH_SCANNING removes files; with any other strategy
            // the results stay on disk.
            if (wrapperScanContainer.cleanStrategy == DELETE_RESULT_FILES_ON_FINISH_SCANNING) {
                exportedScanResultList.forEach { result ->
                    result.deleteFiles()
                }
            }
        }
    }
}
