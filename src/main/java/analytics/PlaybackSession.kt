/*
 * One playback's analytics session: keeps the events it has heard and the format update that is
 * still pending. Opened for the platform's media metrics, it also holds that metrics session.
 */
package analytics

import ads.dispatch.PendingUpdate
import android.content.Context

class PlaybackSession() : SessionListener {
    lateinit var session: android.media.metrics.PlaybackSession

    constructor(context: Context, session: android.media.metrics.PlaybackSession) : this() {
        this.session = session
    }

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
