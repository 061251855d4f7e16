/*
 * Sends a VAST ad's tracking events: each report is kept, in order, with the tag and values it
 * carries, for the tracker that fires the ad's tracking URLs.
 */
package vast.tracking

class EventReporter {
    class Report(val event: TrackingEvent, val tag: Any?, val values: Any?)

    val reports = ArrayList<Report>()

    fun report(event: TrackingEvent, tag: Any?, values: Any?) {
        reports += Report(event, tag, values)
    }
}
