/*
 * Stand-in for Compose foundation's text selection state under its renamed name: j takes the
 * position of each pointer change.
 */
package O

class e0_2(@JvmField val j: PositionReceiver) {
    fun interface PositionReceiver {
        fun c(position: Long)
    }
}
