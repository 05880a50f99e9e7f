package io.anyline2.viewplugin.ar.uiFeedback

/**
 * One line of the UI feedback report.
 */
class UIFeedbackOverlayInfoEntry(val level: Level, val message: String) {
    enum class Level {
        /**
         * The only level; its name is the "level" string written to the JSON report.
         */
        Error
    }
}
