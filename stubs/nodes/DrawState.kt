/*
 * Stand-in for the UI runtime's draw state: the packed size being drawn and the draw context
 * that holds the canvas.
 */
package nodes

class DrawState(val drawContext: DrawContext) {
    fun size(): Long = drawContext.currentSize()
}
