/*
 * The settings an MRAID view is built with; placement is 1 for banners and 2 for fullscreen ads.
 */
package mraid

import adcore.AdMeasurer
import adcore.LoadCallback

class MraidConfig(val placement: Int) {
    var baseUrl: String? = null
    var closeDelay: Long = 0
    var skipDelay: Long = 0
    var preload: Boolean = false
    var closeStyle: Any? = null
    var countdownStyle: Any? = null
    var progressStyle: Any? = null
    var productLink: String? = null
    var tagMode: Any? = null
    var ignoresSafeArea: Boolean = false
    var lockOrientation: Boolean = false
    var fullscreen: Boolean = false
    var measurer: AdMeasurer? = null
    var observer: LoadCallback? = null
    var listener: MraidViewListener? = null
}
