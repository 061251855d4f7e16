/* Controls an MRAID ad's show: it is told when the show completes or fails, and holds the callback of the ad's process. */
package mraidads

import adserrors.BidError

open class MraidAdController(var processCallback: Any?) {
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
}
