/*
 * The show listener that an ad's process gives, with the holder of its process callback.
 */
package gam

class GamShowCallback(val holder: Any?) : GamShowListener {
    var shown = false

    override fun onShown() {
        shown = true
    }
}
