/* A fullscreen ad: its state and log tag, the listener told when its show fails or it expires. */
package fullscreen

import adcore.AdFailure
import adphase.AdState

open class FullscreenAd(val logTag: String) {
    interface Listener {
        fun onShowFailed(failure: AdFailure)

        fun onExpired()
    }

    val state = AdState()

    var listener: Listener? = null

    fun onShowFailed(failure: AdFailure) {
        listener?.onShowFailed(failure)
    }
}
