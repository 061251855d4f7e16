/*
 * Stand-in for the Kotlin runtime's Duration under its obfuscated name: a length of time in whole
 * nanoseconds. d and e are the positive and negative infinite durations, and sums saturate at
 * them.
 */
package ij

class a_2(@JvmField val value: Long) {
    companion object {
        @JvmField
        val d: Long = Long.MAX_VALUE

        @JvmField
        val e: Long = -Long.MAX_VALUE

        /** The sum of two durations, infinite where it leaves the range. */
        @JvmStatic
        fun h(first: Long, second: Long): Long {
            if (first == d || first == e) return first
            if (second == d || second == e) return second
            val sum = first + second
            if (((sum xor first) and (sum xor second)) < 0L) return if (first > 0) d else e
            return sum.coerceIn(e, d)
        }

        /** The duration negated. */
        @JvmStatic
        fun l(duration: Long): Long = -duration
    }
}
