/*
 * Stand-in for the UI runtime's selection that a key command edits: the text and the packed
 * selection, moved one character left or right, or with the character before the cursor deleted.
 */
package selection

import editing.FieldValue
import textrange.TextRanges

class PreparedSelection(
    value: FieldValue,
    val offsetMapping: Any?,
    val layoutResult: Any?,
    val state: PreparedSelectionState
) {
    var annotatedString: String = value.text
    var selection: Long = value.selection

    private fun collapseTo(offset: Int) {
        val bounded = offset.coerceIn(0, annotatedString.length)
        selection = TextRanges.pack(bounded, bounded)
    }

    fun moveLeft() {
        collapseTo(TextRanges.end(selection) - 1)
    }

    fun moveRight() {
        collapseTo(TextRanges.end(selection) + 1)
    }

    fun deletePrevious() {
        val start = minOf(TextRanges.start(selection), TextRanges.end(selection))
        val end = maxOf(TextRanges.start(selection), TextRanges.end(selection))
        val from = if (start == end) maxOf(0, start - 1) else start
        annotatedString = annotatedString.removeRange(from, end)
        collapseTo(from)
    }
}
