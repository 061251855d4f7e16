/*
 * Stand-in for the UI runtime's text field scroller position: the scroll offset that keeps the
 * cursor inside the visible part of a field whose content is larger than its container.
 */
package textfield

import app.util4.RectF
import ui.brush.Orientation

class ScrollerPosition(var offset: Float = 0f) {
    fun update(orientation: Orientation, cursorRect: RectF, containerSize: Int, contentSize: Int) {
        val cursorStart = if (orientation == Orientation.Vertical) cursorRect.top else cursorRect.left
        val cursorEnd = if (orientation == Orientation.Vertical) cursorRect.bottom else cursorRect.right
        if (cursorEnd > offset + containerSize) offset = cursorEnd - containerSize
        if (cursorStart < offset) offset = cursorStart
        offset = offset.coerceIn(0f, maxOf(0, contentSize - containerSize).toFloat())
    }
}
