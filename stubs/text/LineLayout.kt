/*
 * Stand-in for the UI runtime's laid-out text: the lines of an Android text layout, their tops and
 * bottoms, and the range at a position (the offset there, or with a granularity above 0 the word
 * around it).
 */
package text

import android.text.Layout
import java.text.BreakIterator
import packing.Packing

class LineLayout(val layout: Layout) {
    val width: Float
        get() = layout.width.toFloat()

    fun lineForY(y: Float): Int = layout.getLineForVertical(y.toInt())

    fun lineTop(line: Int): Float = layout.getLineTop(line).toFloat()

    fun lineBottom(line: Int): Float = layout.getLineBottom(line).toFloat()

    fun rangeAt(position: Long, granularity: Int, affinity: TextAffinity): Long {
        val line = lineForY(Packing.secondFloat(position))
        val offset = layout.getOffsetForHorizontal(line, Packing.firstFloat(position))
        if (granularity == 0) return TextRanges.pack(offset, offset)
        val words = BreakIterator.getWordInstance()
        val text = layout.text.toString()
        words.setText(text)
        val start = if (words.isBoundary(offset)) offset else words.preceding(offset).coerceAtLeast(0)
        val end = words.following(offset.coerceAtMost(text.length - 1).coerceAtLeast(0)).let { if (it == BreakIterator.DONE) text.length else it }
        return TextRanges.pack(start, end)
    }
}
