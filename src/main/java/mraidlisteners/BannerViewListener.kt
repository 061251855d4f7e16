/*
 * Passes a banner's MRAID view on to the banner callback once its creative has loaded, and hands
 * the creative's other commands to a ListenerBridge over the ad's MRAID controller, which holds
 * the callback's process callback.
 */
package mraidlisteners

import app.bridge2.ListenerBridge
import app.privacy.AdListener2
import callbacks.BannerLoadCallback
import mraid.MraidView
import mraid.MraidViewListener
import mraidads.MraidAdController

class BannerViewListener private constructor(private val bridge: ListenerBridge) : MraidViewListener by bridge {
    constructor() : this(ListenerBridge())

    var callback: BannerLoadCallback? = null
        set(value) {
            field = value
            bridge.target = MraidAdController((value as AdListener2?)?.callback)
        }

    override fun onLoaded(view: MraidView) {
        callback?.onLoaded(view)
    }
}
