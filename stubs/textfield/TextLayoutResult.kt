/*
 * Stand-in for the UI runtime's TextLayoutResult: text laid out in its lines with a fixed advance
 * per character and a fixed line height, and the cursor rectangle at an offset.
 */
package textfield

import app.util4.RectF

class TextLayoutResult(val text: String, val charWidth: Float, val lineHeight: Float) {
    fun cursorRect(offset: Int): RectF {
        val before = text.substring(0, offset.coerceIn(0, text.length))
        val line = before.count { it == '\n' }
        val column = before.length - before.lastIndexOf('\n') - 1
        val x = column * charWidth
        return RectF(x, line * lineHeight, x, (line + 1) * lineHeight)
    }
}
