/*
 * The show listener that an ad's process gives, with the holder of its process callback.
 */
package ads

class AdShowCallback(val holder: Any?) : AdShowListener {
    var shown = false

    override fun onAdShown(ad: InternalAd) {
        shown = true
    }
}
