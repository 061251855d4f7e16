/*
 * Follows whether an MRAID ad's sound is muted.
 */
package mraid

class VolumeTracker {
    var muted = false
        private set

    fun update(muted: Boolean) {
        this.muted = muted
    }
}
