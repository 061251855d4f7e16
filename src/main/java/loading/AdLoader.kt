/*
 * Loads an ad for a placement: the ad created from the ad source, the listener told of it, and
 * the response that is resolved at once when preloading, or kept for the scheduler otherwise.
 */
package loading

import response.ResponseParams

class AdLoader(
    val adSource: Any?,
    val settings: Settings,
    val resolver: Any,
    val payload: Any?,
    val scheduler: Scheduler,
) {
    class Settings(val preloadEnabled: Boolean)

    fun interface Listener {
        fun onAdCreated(state: Any)
    }

    fun interface Scheduler {
        fun schedule(loader: AdLoader)
    }

    /** An ad created for a placement, and the listener of its events. */
    class Ad(val adSource: Any?, val placementId: String) {
        var listener: Any? = null

        fun state(): Any = placementId
    }

    var listener: Listener? = null

    var loadedAd: Ad? = null

    var pendingResponse: ResponseParams? = null

    var failure: String? = null
        private set

    fun fail(reason: String) {
        failure = reason
    }
}
