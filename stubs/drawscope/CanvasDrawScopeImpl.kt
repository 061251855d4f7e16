/*
 * Stand-in for the UI runtime's canvas draw scope: draws on the canvas its parameters name.
 */
package drawscope

import graphics.DrawCanvas

class CanvasDrawScopeImpl : DrawingScope {
    @JvmField
    val drawParams = DrawParams()

    @JvmField
    val drawContext = DrawContext(drawParams)

    override fun size(): Long = drawParams.size

    override fun canvas(): DrawCanvas? = drawParams.canvas
}
