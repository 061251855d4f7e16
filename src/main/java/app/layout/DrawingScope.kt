/*
 * A node's drawing scope: the canvas scope it draws into and the layout direction of the node.
 */
package app.layout

import androidx.compose.ui.unit.LayoutDirection

class DrawingScope(val canvasScope: drawscope.DrawingScope, val layoutDirection: LayoutDirection)
