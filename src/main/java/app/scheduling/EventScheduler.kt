/*
 * Schedules transport events: the backends by name, and the guard, which is the event store.
 */
package app.scheduling

import java.util.logging.Logger

class EventScheduler(val backendRegistry: Map<String, Any>, val guard: Any) {
    companion object {
        val logger: Logger = Logger.getLogger(EventScheduler::class.java.name)
    }
}
