/*
 * A fullscreen MRAID ad: its view, the handler its crashes go to, and whether its creative loaded.
 */
package mraid

import com.moloco.sdk.internal.error.crash.d_2

class MraidFullscreenAd {
    var crashHandler: d_2? = null
    var view: MraidView? = null
    var loaded = false
    val listener = object : MraidViewListener {
        override fun onLoaded(view: MraidView) {
            loaded = true
        }
    }
}
