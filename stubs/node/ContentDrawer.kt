/*
 * Stand-in for the UI runtime's content draw scope: a draw scope that can draw the node's own
 * content; finish draws it after what was drawn behind.
 */
package node

import drawscope.DrawingScope

class ContentDrawer(private val scope: DrawingScope, private val content: (DrawingScope) -> Unit) : DrawingScope by scope {
    fun drawContent() = content(scope)

    fun finish() = drawContent()
}
