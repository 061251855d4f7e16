/*
 * Stand-in for the UI runtime's draw context: the canvas, the packed size it draws at, and the
 * holder of the transformed canvas context that clips apply to.
 */
package nodes

import graphics.DrawCanvas
import holders.ContextHolder

class DrawContext(private val drawCanvas: DrawCanvas, private var size: Long, val transformHolder: ContextHolder) {
    fun canvas(): DrawCanvas = drawCanvas

    fun currentSize(): Long = size

    fun resize(size: Long) {
        this.size = size
    }
}
