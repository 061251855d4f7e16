/*
 * The listener of an ad wrapper: hears a load, a load failure as a code and text, and the ad's
 * later events. Each event is a no-op unless overridden.
 */
package primary

interface WrapperAdListener {
    fun onAdLoaded() {}
    fun onAdFailedToLoad(code: Int, message: String) {}
    fun onAdOpened() {}
    fun onAdClosed() {}
    fun onAdImpression() {}
    fun onAdClicked() {}
}
