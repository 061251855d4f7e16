/*
 * Stand-in for the UI runtime's bidirectional text boundaries: the lines of an Android text layout
 * and the direction (1 left-to-right, -1 right-to-left) of each offset and its paragraph.
 */
package text

import android.text.Layout

class BoundaryMap(val layout: Layout) {
    fun lineForOffset(offset: Int): Int = layout.getLineForOffset(offset)

    fun lineStart(line: Int): Int = layout.getLineStart(line)

    fun lineEnd(line: Int, visibleEnd: Boolean): Int = if (visibleEnd) layout.getLineVisibleEnd(line) else layout.getLineEnd(line)

    fun paragraphDirectionAt(offset: Int): Int = layout.getParagraphDirection(lineForOffset(offset))

    fun directionAt(offset: Int): Int = if (layout.isRtlCharAt(offset)) Layout.DIR_RIGHT_TO_LEFT else Layout.DIR_LEFT_TO_RIGHT
}
