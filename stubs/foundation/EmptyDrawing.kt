/*
 * Stand-in for the UI runtime's drawing that adds nothing around the content.
 */
package foundation

import drawscope.DrawingScope

class EmptyDrawing private constructor() : (DrawingScope) -> Unit {
    override fun invoke(scope: DrawingScope) {}

    companion object {
        @JvmField
        val instance = EmptyDrawing()
    }
}
