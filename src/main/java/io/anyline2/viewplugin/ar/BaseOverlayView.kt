package io.anyline2.viewplugin.ar

/**
 * The views shown for one thing found (a barcode, the cutout) and the corners they are placed
 * against.
 */
class BaseOverlayView(
    var visibleOverlay: BaseVisibleOverlay?,
    val overlayViewHolders: List<OverlayViewHolder>
)
