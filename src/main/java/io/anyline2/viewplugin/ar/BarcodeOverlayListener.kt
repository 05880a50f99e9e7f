package io.anyline2.viewplugin.ar

import io.anyline.plugin.result.Barcode

/**
 * Supplies the overlay views shown at a barcode that was found.
 */
interface BarcodeOverlayListener {
    /**
     * An empty list shows nothing for that barcode. Called on the container's UI thread.
     */
    fun onCreate(barcode: Barcode): List<OverlayViewHolder>
}
