/*
 * Stand-in for Compose UI's DrawScope: the size being drawn, the context it draws into and the
 * drawing calls made on it.
 */
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

interface DrawScope : Density {
    val size: Size

    val drawContext: DrawContext

    fun drawRect(color: Color, size: Size)
}
