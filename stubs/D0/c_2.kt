/*
 * Stand-in for Compose UI's drag-and-drop helpers under their obfuscated name: O packs an event's
 * position into an offset, x in the high and y in the low 32 bits.
 */
package D0

import m7.h_2

object c_2 {
    @JvmStatic
    fun O(event: h_2): Long = (event.x.toRawBits().toLong() shl 32) or (event.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
