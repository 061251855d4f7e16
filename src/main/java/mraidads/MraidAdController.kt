/*
 * Controls an MRAID ad's show: it is told when the show completes or fails, holds the callback of
 * the ad's process, which hears the ad's clicks, and lays the ad's view out again once the
 * creative resized it.
 */
package mraidads

import adlisteners.AdClickListener
import adserrors.BidError
import adsevents.ClickInfo
import adsinput.ClickSource
import io.bidmachine.AdProcessCallback
import io.bidmachine.MraidResizeListener
import mraid.MraidView

open class MraidAdController(var processCallback: Any?) : AdClickListener, MraidResizeListener {
    var completed = false
        private set

    var failure: BidError? = null
        private set

    fun onCompleted() {
        completed = true
    }

    fun onFailed(error: BidError) {
        failure = error
    }

    override fun onAdClicked() {
        (processCallback as AdProcessCallback).processClicked(ClickInfo(), ClickSource())
    }

    override fun P(view: MraidView) {
        view.requestLayout()
    }
}
