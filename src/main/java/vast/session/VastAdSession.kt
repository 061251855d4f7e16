/*
 * One VAST ad's session: the view it shows in, its tracking reporter, the host's sink and
 * lifecycle listener, and whether it started, how often it resumed and the last player error met
 * before it started.
 */
package vast.session

import android.view.View
import app.links.PlayerError
import vast.tracking.EventReporter

class VastAdSession(
    val adLifecycle: VastAdLifecycle,
    var eventSink: VastEventSink?,
    var view: View?,
) {
    val eventReporter = EventReporter()
    var started = false
    var resumeCount = 0
    var playerError: PlayerError? = null

    fun activeView(): View? = view

    fun onStarted() {
        started = true
    }

    fun onResumed() {
        resumeCount++
    }

    fun onPlayerError(error: PlayerError) {
        playerError = error
    }
}
