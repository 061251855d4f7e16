/*
 * The state of a fullscreen ad being loaded: its measurement session and the ad once built.
 */
package fullscreen

import mraid.MraidFullscreenAd

class FullscreenAdState(val measurer: Any?) {
    var ad: MraidFullscreenAd? = null
}
