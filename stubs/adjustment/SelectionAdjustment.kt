/*
 * Stand-in for the UI runtime's selection adjustment: widens a raw selection range (packed as in
 * textrange.TextRanges) over the text, as a click, double click or drag selects it.
 */
package adjustment

fun interface SelectionAdjustment {
    fun adjust(text: String, range: Long): Long
}
