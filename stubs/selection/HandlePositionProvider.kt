/*
 * Stand-in for the UI runtime's selection handle popup position: puts the popup's reference
 * corner at the handle's offset within its anchor.
 */
package selection

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.window.PopupPositionProvider

class HandlePositionProvider(private val alignment: Alignment, private val offsetProvider: OffsetProvider) :
    PopupPositionProvider {
    override fun calculatePosition(anchorBounds: Rect, popupContentSize: Size): Offset {
        val position = offsetProvider.provide() ?: return Offset(anchorBounds.left, anchorBounds.top)
        val bias = (alignment as? BiasAlignment)?.horizontalBias ?: -1f
        val alignX = (1 + bias) / 2 * popupContentSize.width
        return Offset(anchorBounds.left + position.x - alignX, anchorBounds.top + position.y)
    }
}
