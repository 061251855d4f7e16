/*
 * A frame of tallies: its current link, its counts, and whether it may be walked; reset drops stale
 * counts.
 */
package app.purchases.dispatch

class Frame(val current: Link) {
    var isValid = true

    val state = FrameState()

    fun reset() {
        state.counts.clear()
        state.dirty = false
    }
}
