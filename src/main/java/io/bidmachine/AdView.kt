/* A BidMachine ad view: the listener the app gave it, and the show that starts once the ad has loaded. */
package io.bidmachine

import android.content.Context
import android.widget.FrameLayout

open class AdView(context: Context) : FrameLayout(context), IAd {
    var externalListener: AdListener? = null

    var shown = false
        private set

    fun performShow() {
        shown = true
    }
}
