/*
 * Stand-in for the UI runtime's text field key input: the field's value, whether it is editable,
 * its selection, dead-key, layout and undo state, its key mapping, and the change callback, which
 * also keeps the new value. applyCommands commits text in place of the selection.
 */
package textfield

import editing.CommitText
import editing.FieldValue
import selection.PreparedSelectionState
import textrange.TextRanges

class KeyInputHandler(
    var value: FieldValue,
    val editable: Boolean,
    onChange: (FieldValue) -> Unit,
    val keyMapping: KeyMapping = KeyMapping(),
    val undoManager: UndoManager? = null
) {
    val preparedSelectionState = PreparedSelectionState()
    val deadKeyCombiner = DeadKeyCombiner()
    val offsetMapping: Any? = null
    val layoutState = LayoutState()
    val onValueChange: (FieldValue) -> Unit = {
        value = it
        onChange(it)
    }

    fun applyCommands(commands: List<*>) {
        var text = value.text
        var selection = value.selection
        for (command in commands) {
            command as CommitText
            val start = minOf(TextRanges.start(selection), TextRanges.end(selection))
            val end = maxOf(TextRanges.start(selection), TextRanges.end(selection))
            text = text.replaceRange(start, end, command.text)
            val cursor = start + command.text.length
            selection = TextRanges.pack(cursor, cursor)
        }
        onValueChange(FieldValue(text, selection))
    }
}
