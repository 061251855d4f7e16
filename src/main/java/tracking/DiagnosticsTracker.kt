/* Tracks diagnostics events with their properties, in the order they happen. */
package tracking

import events.DiagnosticsEvent

class DiagnosticsTracker {
    val trackedEvents: MutableList<Pair<DiagnosticsEvent, Map<String, Any?>>> = ArrayList()

    fun trackEvent(event: DiagnosticsEvent, properties: Map<String, Any?>) {
        trackedEvents.add(event to properties)
    }
}
