/*
 * One ad unit's ad inside a waterfall: its state, the extras sent with it and its load. A load
 * with what it was given reports the ad loaded.
 */
package ads

import android.content.Context
import io.bidmachine.ExpirationHandler
import io.bidmachine.protobuf.Waterfall

open class InternalAd(val adUnit: Waterfall.Configuration.AdUnit) : ExpirationHandler.Listener {
    var state = 0
    var expired = false
    val extras = HashMap<String, String?>()

    val logger: String
        get() = "InternalAd " + adUnit.adUnitId

    open fun load(context: Context, listener: AdLoadListener) {
        state = 3
        listener.onAdLoaded(this)
    }

    override fun onExpired() {
        expired = true
    }
}
