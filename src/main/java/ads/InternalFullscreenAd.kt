/*
 * An internal ad that shows full screen on an Activity.
 */
package ads

import android.app.Activity
import io.bidmachine.protobuf.Waterfall

open class InternalFullscreenAd(adUnit: Waterfall.Configuration.AdUnit) : InternalAd(adUnit) {
    open fun show(activity: Activity, listener: AdShowListener) {
        state = 5
        listener.onAdShown(this)
    }
}
