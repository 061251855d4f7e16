/*
 * Stand-in for the UI runtime's canvas context: the canvas that transforms and clips go to.
 */
package render

import graphics.DrawCanvas

fun interface CanvasContext {
    fun canvas(): DrawCanvas
}
