/*
 * Passes a banner's MRAID view on to the banner callback once its creative has loaded.
 */
package mraidlisteners

import callbacks.BannerLoadCallback
import mraid.MraidView
import mraid.MraidViewListener

class BannerViewListener : MraidViewListener {
    var callback: BannerLoadCallback? = null

    override fun onLoaded(view: MraidView) {
        callback?.onLoaded(view)
    }
}
