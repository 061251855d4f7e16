/*
 * Hears that an internal ad was shown, or why it could not be.
 */
package ads

interface AdShowListener {
    fun onAdShown(ad: InternalAd)

    fun onShowError(error: String) {}
}
