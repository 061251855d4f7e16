/*
 * The player's analytics: its queue tracker, the player it follows, and the load events it was
 * told of, with the window and period they belong to.
 */
package app.analytics

import app.exosource.WindowId
import app.exosource.WindowLoadData
import app.media.PeriodInfo

class EventDispatcher(val player: Any?) {
    val tracker = QueueTracker(PeriodInfo())
    val events = ArrayList<Triple<Int, WindowId, WindowLoadData>>()

    fun notifyEvent(windowIndex: Int, periodId: WindowId, loadData: WindowLoadData) {
        events.add(Triple(windowIndex, periodId, loadData))
    }
}
