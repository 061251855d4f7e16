/*
 * Duplicates a float's bits into both halves of a Long, and chains a DrawLambdas carrying the
 * shape and shadow onto a modifier.
 */
package app.util4

import drawing.DrawLambdas
import graphics.Shape
import styling.Shadow
import uikit.Modifier2

object ShadowModifiers {
    fun toPackedLong(f: Float): Long =
        (f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 4294967295L)

    fun shadow(modifier: Modifier2, shadow: Shadow, shape: Shape?): Modifier2 =
        androidx.compose.ui.draw.a_2.b(modifier, DrawLambdas(12, shape, shadow))
}
