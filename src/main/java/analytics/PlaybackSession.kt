/*
 * One playback's analytics session: keeps the events it has heard and the format update that is
 * still pending.
 */
package analytics

import ads.dispatch.PendingUpdate

class PlaybackSession : SessionListener {
    @JvmField
    var pendingFormat: PendingUpdate? = null

    @JvmField
    var flagged = false

    @JvmField
    var lastCode = 0
    val events = ArrayList<Int>()

    override fun onEvent(slot: EventSlot, eventId: Int, event: Any?) {
        events.add(eventId)
    }
}
