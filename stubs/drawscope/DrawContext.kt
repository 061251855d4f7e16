/*
 * Stand-in for the UI runtime's draw context: the canvas and size of the draw parameters, and a
 * transform on that canvas.
 */
package drawscope

import graphics.DrawCanvas
import transforms.CanvasTransform

class DrawContext(private val params: DrawParams) {
    @JvmField
    val transform: Any = CanvasTransform(this)

    fun canvas(): DrawCanvas = params.canvas ?: error("No canvas set")

    fun size(): Long = params.size

    fun setSize(size: Long) {
        params.size = size
    }
}
