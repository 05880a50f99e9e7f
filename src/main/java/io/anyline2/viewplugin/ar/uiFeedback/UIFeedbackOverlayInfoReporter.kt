package io.anyline2.viewplugin.ar.uiFeedback

import org.json.JSONArray
import org.json.JSONObject

/**
 * Gathers the report entries of a UI feedback config and hands them on as JSON.
 */
class UIFeedbackOverlayInfoReporter {
    private val entries = mutableListOf<UIFeedbackOverlayInfoEntry>()

    fun reportMessage(entry: UIFeedbackOverlayInfoEntry) {
        entries += entry
    }

    /**
     * `{"messages":[{"level":..,"message":..}]}`, or null when nothing was reported.
     */
    fun toJson(): JSONObject? {
        // Null rather than an empty array, so callers can skip sending when nothing was reported.
        if (entries.isEmpty()) return null
        val messages = JSONArray()
        // Entries keep their report order; the level appears as its enum name, e.g. "Error".
        entries.forEach { messages.put(JSONObject().put("level", it.level.name).put("message", it.message)) }
        return JSONObject().put("messages", messages)
    }
}
