/*
 * The ad layer's request view: an outer view group around the inner container the ad renders in,
 * and the listener told when the request or its render fails.
 */
package app.paywall

import android.content.Context
import android.widget.FrameLayout
import common.AdError

class AdRequest(context: Context) : FrameLayout(context) {
    val container = FrameLayout(context).also { addView(it) }
    var listener: Listener? = null

    interface Listener {
        fun onRequestFailed(request: AdRequest, error: AdError)

        fun onRenderFailed(request: AdRequest, error: AdError)
    }
}
