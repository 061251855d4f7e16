/*
 * A session of an MRAID ad shown by the SDK: its volume tracker, and whether it was closed or
 * destroyed.
 */
package mraid

class MraidSession(val tracker: VolumeTracker = VolumeTracker()) {
    var closed = false
        private set

    var destroyed = false
        private set

    fun close() {
        closed = true
    }

    fun destroy(reason: Any?) {
        destroyed = true
    }
}
