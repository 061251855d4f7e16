/*
 * Hears the player's analytics events, each with the slot it belongs to.
 */
package analytics

interface SessionListener {
    fun onEvent(slot: EventSlot, eventId: Int, event: Any?)
}
