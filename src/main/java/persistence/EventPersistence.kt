/*
 * Keeps logged events on disk, one folder per session and one file per event; high-priority events
 * are marked in their file name. eventsOf reads a session's events back in the order written, and
 * removes them when asked to.
 */
package persistence

import events.LogEvent
import java.io.File

class EventPersistence(val directory: File) {
    private var written = 0L

    @Synchronized
    fun persistEvent(event: LogEvent, sessionId: String, highPriority: Boolean) {
        val sessionDirectory = File(directory, sessionId)
        sessionDirectory.mkdirs()
        val prefix = if (highPriority) "priority-event" else "event"
        File(sessionDirectory, "${"%019d".format(written++)}-$prefix").writeText(event.text)
    }

    @Synchronized
    fun eventsOf(sessionId: String, remove: Boolean): List<String> {
        val files = File(directory, sessionId).listFiles().orEmpty().sortedBy { it.name }
        val events = files.map { it.readText() }
        if (remove) files.forEach { it.delete() }
        return events
    }
}
