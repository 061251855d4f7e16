/*
 * Stand-in for the UI runtime's text field value: its text and its selection, packed as
 * textrange.TextRanges packs a range. copyWith gives the value with other text and selection.
 */
package editing

class FieldValue(val text: String, val selection: Long) {
    companion object {
        @JvmStatic
        fun copyWith(value: FieldValue, text: String, selection: Long, defaults: Int): FieldValue =
            FieldValue(text, selection)
    }
}
