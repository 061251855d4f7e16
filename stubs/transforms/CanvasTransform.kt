/*
 * Stand-in for the UI runtime's draw transform: translates and scales the context's canvas.
 */
package transforms

import drawscope.DrawContext
import packing.Packing

class CanvasTransform(private val context: DrawContext) {
    fun translate(dx: Float, dy: Float) {
        context.canvas().canvas.translate(dx, dy)
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        context.canvas().canvas.scale(scaleX, scaleY, Packing.firstFloat(pivot), Packing.secondFloat(pivot))
    }
}
