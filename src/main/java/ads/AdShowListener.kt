/*
 * Hears that an internal ad was shown.
 */
package ads

interface AdShowListener {
    fun onAdShown(ad: InternalAd)
}
