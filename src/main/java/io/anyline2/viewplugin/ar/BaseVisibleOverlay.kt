package io.anyline2.viewplugin.ar

import io.anyline2.model.ALSquare

/**
 * The corners an overlay view is placed against, in the space its [reference] names.
 */
class BaseVisibleOverlay(val reference: OverlayReference, val coordinates: ALSquare)
