/*
 * Stand-in for Compose UI's PopupPositionProvider: where a popup of a given size goes beside its
 * anchor.
 */
package androidx.compose.ui.window

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

fun interface PopupPositionProvider {
    fun calculatePosition(anchorBounds: Rect, popupContentSize: Size): Offset
}
