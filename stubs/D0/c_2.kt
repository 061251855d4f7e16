/*
 * Stand-in for an obfuscated name that stands for two things: a window's insets controller (T
 * hides system bars of the given types, c0 lets a swipe show them for a while), and Compose UI's
 * drag-and-drop helpers, where O packs an event's position into an offset, x in the high and y in
 * the low 32 bits. Under the same name, r keeps a number within bounds and w adds semantics to a
 * modifier, and k0 turns a packed whole-pixel size into a packed float size.
 */
package D0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import m7.h_2

abstract class c_2 {
    abstract fun T(types: Int)

    abstract fun c0()

    companion object {
        @JvmStatic
        fun O(event: h_2): Long = (event.x.toRawBits().toLong() shl 32) or (event.y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun k0(size: Long): Long =
            ((size ushr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (size.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun r(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

        @JvmStatic
        fun w(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Unit>): Modifier =
            modifier.semantics(mergeDescendants) { properties(this) }
    }
}
