/*
 * Stand-in for the UI runtime's Velocity under its renamed package: an x and y velocity packed
 * into one long as two floats (x in the high half); d subtracts one velocity from another.
 */
package j1

class q_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun d(velocity: Long, other: Long): Long = pack(x(velocity) - x(other), y(velocity) - y(other))

        private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())

        private fun y(packed: Long) = Float.fromBits(packed.toInt())

        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
