package io.anyline2.viewplugin.ar

import android.view.View
import io.anyline.plugin.config.OverlayConfig

/**
 * One overlay view with its placement config. Compared by identity: it is a map key while
 * [positioned] changes.
 */
class OverlayViewHolder(
    val view: View?,
    val overlayConfig: OverlayConfig
) {
    val allowLazyPositioning: Boolean = false
    /**
     * Starts false; each showing creates a new holder, so it starts unpositioned.
     */
    var positioned: Boolean = false
}
