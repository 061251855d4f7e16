/*
 * The settings an MRAID ad is created with, and the observer that passes load failures on to the
 * caller's callback.
 */
package mraidads

import adcore.LoadCallback

open class MraidAdSettings(val baseUrl: String?) {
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

    fun createObserver(callback: LoadCallback): LoadCallback = LoadCallback { callback.onLoadFailed(it) }
}
