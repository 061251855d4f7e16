/*
 * Stand-in for the UI runtime's pointer change: its uptime in milliseconds and packed position,
 * and whether a handler has consumed it.
 */
package pointer

class PointerChange(val uptimeMillis: Long, val position: Long) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}
