/*
 * Sends a VAST ad's tracking events: each report is kept, in order, with the tag and values it
 * carries, and the ad's tracking URLs of the reported event are requested on the background
 * executor. A progress report, tagged with the duration and carrying the position, fires once
 * each the start, quartile and progress URLs whose position it has reached.
 */
package vast.tracking

import java.io.IOException
import java.net.URL
import media.BackgroundExecutors
import vast.VastRequest

class EventReporter {
    class Report(val event: TrackingEvent, val tag: Any?, val values: Any?)

    val reports = ArrayList<Report>()
    var trackings: List<VastRequest.Tracking> = emptyList()
    private val fired = HashSet<VastRequest.Tracking>()

    fun report(event: TrackingEvent, tag: Any?, values: Any?) {
        reports += Report(event, tag, values)
        val position = if (event == TrackingEvent.OnProgress) (values as List<*>)[1] as Long else -1L
        for (tracking in trackings) {
            val offset = tracking.offsetMillis(tag as? Long ?: 0)
            val due = if (offset == null) tracking.event.equals(event.name.removePrefix("On"), true)
            else position >= offset && fired.add(tracking)
            if (due) BackgroundExecutors.shared().execute {
                try {
                    URL(tracking.url).openStream().close()
                } catch (e: IOException) { }
            }
        }
    }
}
