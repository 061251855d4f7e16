/*
 * Stand-in for the UI runtime's content draw scope as a drawing node sees it: its layout
 * direction, dp to pixel conversion, the draw state underneath, and the node's own content.
 */
package nodes

import unit.LayoutDirection

interface DrawNodeScope {
    val layoutDirection: LayoutDirection

    val drawScope: DrawState

    fun toPx(dp: Float): Float

    fun drawContent()
}
