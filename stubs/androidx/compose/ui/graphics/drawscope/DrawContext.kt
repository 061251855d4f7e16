/*
 * Stand-in for Compose UI's DrawContext: the canvas and size a DrawScope draws into.
 */
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas

class DrawContext(val canvas: Canvas, val size: Size)
