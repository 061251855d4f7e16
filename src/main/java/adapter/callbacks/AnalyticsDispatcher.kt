/*
 * Hands a player's analytics events to its session listeners, each event with the slot it belongs
 * to. periodQueue holds the period being read, and createEventTime gives an event's slot.
 */
package adapter.callbacks

import analytics.EventSlot
import analytics.SessionListener
import java.util.concurrent.CopyOnWriteArrayList
import player.PeriodQueue
import source.PeriodHandle

class AnalyticsDispatcher {
    val refs = SlotRefs()
    val listeners = CopyOnWriteArrayList<SessionListener>()
    val listenerSet: CopyOnWriteArrayList<SessionListener>
        get() = listeners

    fun currentSlot(): EventSlot = EventSlot(refs.windowIndex)

    fun slotFor(listener: Any?): EventSlot = EventSlot(refs.windowIndex)

    val periodQueue = PeriodQueue()

    fun createEventTime(period: PeriodHandle?): EventSlot = EventSlot(refs.windowIndex)

    fun dispatch(slot: EventSlot, eventId: Int, event: Any?) {
        for (listener in listeners) {
            listener.onEvent(slot, eventId, event)
        }
    }
}
