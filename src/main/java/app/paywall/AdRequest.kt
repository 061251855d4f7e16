/*
 * The ad layer's request view: an outer view group around the inner container the ad renders in,
 * and the listener told when the request or its render fails. adTag names it in log lines;
 * refresh shows the ad while the request is attached and hides it once it is not.
 */
package app.paywall

import android.content.Context
import android.widget.FrameLayout
import common.AdError

class AdRequest(context: Context) : FrameLayout(context) {
    val container = FrameLayout(context).also { addView(it) }
    var listener: Listener? = null
    var adTag: String? = null
    var attached = false

    fun refresh() {
        container.visibility = if (attached) VISIBLE else INVISIBLE
    }

    interface Listener {
        fun onRequestFailed(request: AdRequest, error: AdError)

        fun onRenderFailed(request: AdRequest, error: AdError)
    }
}
