/*
 * Views change only through the container's post queue. postResult parses the result JSON on the
 * calling thread; a posted task then removes the views shown so far and, if still started, adds
 * the listener's views for each barcode. stop posts the same removal. shownHolders is touched only
 * inside those posted tasks.
 */
package io.anyline2.viewplugin.ar

import io.anyline.plugin.result.PluginResult
import io.anyline2.ScanResult
import io.anyline2.di.config.JsonPojoProviderImpl
import io.anyline2.model.ALPoint
import io.anyline2.model.ALSquare
import io.anyline2.view.UIFeedbackOverlayContainerView

/**
 * Shows the views its listener supplies at each barcode of a result, in frame coordinates; each
 * result replaces the views of the one before.
 */
class BarcodeOverlays(private val drawMode: DrawMode) {

    sealed class DrawMode {
        class DrawView(
            val container: UIFeedbackOverlayContainerView,
            val listener: BarcodeOverlayListener
        ) : DrawMode()
    }

    var isStarted: Boolean = false
        private set

    private val shownHolders = mutableListOf<OverlayViewHolder>()

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStarted = false
        when (drawMode) {
            is DrawMode.DrawView -> drawMode.container.post { clear(drawMode.container) }
        }
    }

    fun postResult(scanResult: ScanResult) {
        // Parses the result's JSON text into PluginResult. A null parse or a missing barcode
        // result yields an empty list, which still clears the views shown before.
        val barcodes = JsonPojoProviderImpl.moshi.adapter(PluginResult::class.java)
            .fromJson(scanResult.result.toString())?.barcodeResult?.barcodes ?: emptyList()
        when (drawMode) {
            is DrawMode.DrawView -> drawMode.container.post {
                clear(drawMode.container)
                // Checked inside the task after clearing, so a stop between posting and running
                // leaves nothing on screen.
                if (!isStarted) return@post
                barcodes.forEach { barcode ->
                    // corners as x, y pairs: top left, top right, bottom right, bottom left
                    val corners = barcode.coordinates?.takeIf { it.size >= 8 } ?: return@forEach
                    val overlay = BaseVisibleOverlay(
                        OverlayReference.Image,
                        ALSquare(ALPoint(corners[0], corners[1]), ALPoint(corners[2], corners[3]), ALPoint(corners[4], corners[5]), ALPoint(corners[6], corners[7]))
                    )
                    drawMode.listener.onCreate(barcode).forEach { holder ->
                        drawMode.container.addOverlayViewHolder(overlay, holder, true)
                        shownHolders += holder
                    }
                }
            }
        }
    }

    private fun clear(container: UIFeedbackOverlayContainerView) {
        shownHolders.forEach { container.removeOverlayViewHolder(it) }
        shownHolders.clear()
    }
}
