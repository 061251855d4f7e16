/* The counts a frame has gathered per key, and whether they are stale. */
package app.purchases.dispatch

class FrameState {
    var dirty = false

    val counts = LinkedHashMap<Any?, Int>()
}
