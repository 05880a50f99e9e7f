package io.anyline2

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * The engine caches licence events it could not send as one file per event in
 * `<filesDir>/anyline/event_cache`.
 */
object CachedEventsUtils {

    fun eventCacheDir(context: Context) = File(context.filesDir, "anyline/event_cache")

    /**
     * Writes the cached events, one per line and oldest first, into a new file in [targetDir]
     * (the cache dir when null) and returns it; null when the cache holds no event.
     */
    @Throws(IOException::class)
    fun exportCachedEvents(context: Context, targetDir: File?): File? {
        // listFiles gives null when the directory does not exist; that counts as no events.
        val events = eventCacheDir(context).listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty()
        if (events.isEmpty()) return null
        val dir = targetDir ?: context.cacheDir
        dir.mkdirs()
        val file = File(dir, "anyline_cached_events_${System.currentTimeMillis()}.txt")
        // Each event is trimmed so a trailing newline in a file does not add blank lines.
        file.writeText(events.joinToString("\n") { it.readText().trim() })
        return file
    }
}
