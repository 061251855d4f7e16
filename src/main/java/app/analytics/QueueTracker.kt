/*
 * Tracks the player's queue of media periods for its analytics: the period details (primary), the
 * queue (secondary), the playing period (listener), the reading period (helper) and the period the
 * player is on (extra); each update maps every tracked period to the player's timeline.
 */
package app.analytics

class QueueTracker(var primary: Any?) {
    var secondary: Any? = null
    var listener: Any? = null
    var helper: Any? = null
    var extra: Any? = null
    val timelines = LinkedHashMap<Any, Any?>()

    fun applyPeriodUpdate(timeline: Any?) {
        timelines.clear()
        for (period in (secondary as List<*>? ?: emptyList<Any?>()) + listOf(listener, helper, extra)) {
            if (period != null) {
                timelines[period] = timeline
            }
        }
    }

    fun applyWindowUpdate(timeline: Any?) = applyPeriodUpdate(timeline)

    fun applyItemUpdate(timeline: Any?) = applyPeriodUpdate(timeline)
}
