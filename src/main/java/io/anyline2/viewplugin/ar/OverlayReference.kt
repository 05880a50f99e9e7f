package io.anyline2.viewplugin.ar

/**
 * The coordinate space of an overlay's corners: frame pixels, or pixels of the visible view.
 */
enum class OverlayReference {
    Image,
    /**
     * UI feedback overlays always use this space, with the cutout rectangle as corners.
     */
    VisibleView
}
