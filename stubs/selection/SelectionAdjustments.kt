/*
 * Stand-in for the UI runtime's selection adjustments of one, two and three or more clicks: the
 * range as pressed, the words it touches, or the paragraphs it touches.
 */
package selection

import adjustment.SelectionAdjustment
import java.text.BreakIterator
import textrange.TextRanges

object SelectionAdjustments {
    @JvmField
    val FOR_SINGLE_CLICK = SelectionAdjustment { _, range -> range }

    @JvmField
    val FOR_DOUBLE_CLICK = SelectionAdjustment { text, range ->
        val words = BreakIterator.getWordInstance().apply { setText(text) }
        val start = TextRanges.start(range).coerceIn(0, text.length)
        val end = TextRanges.end(range).coerceIn(0, text.length)
        TextRanges.pack(
            if (words.isBoundary(start)) start else words.preceding(start),
            if (words.isBoundary(end) && end != start) end else words.following(minOf(end, text.length - 1).coerceAtLeast(0)).let { if (it == BreakIterator.DONE) text.length else it },
        )
    }

    @JvmField
    val FOR_MULTI_CLICK = SelectionAdjustment { text, range ->
        val start = TextRanges.start(range).coerceIn(0, text.length)
        val end = TextRanges.end(range).coerceIn(0, text.length)
        val paragraphStart = text.lastIndexOf('\n', start - 1) + 1
        val paragraphEnd = text.indexOf('\n', end).let { if (it < 0) text.length else it }
        TextRanges.pack(paragraphStart, paragraphEnd)
    }
}
