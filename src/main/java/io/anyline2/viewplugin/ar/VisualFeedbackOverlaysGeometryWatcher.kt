package io.anyline2.viewplugin.ar

import io.anyline2.model.ALGeometry

/**
 * Told when visual feedback geometry appears (non-null) or is cleared (null).
 */
interface VisualFeedbackOverlaysGeometryWatcher {
    /**
     * Null clears the geometry, so it must not be skipped as "no change".
     */
    fun onGeometryContentChange(visualFeedbackGeometry: ALGeometry?)
}
