/*
 * Stand-in for Compose UI's Rect: a rectangle by its four edges in pixels.
 */
package androidx.compose.ui.geometry

import packing.Packing

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun translate(offset: Long): Rect {
        val x = Packing.firstFloat(offset)
        val y = Packing.secondFloat(offset)
        return Rect(left + x, top + y, right + x, bottom + y)
    }
}
