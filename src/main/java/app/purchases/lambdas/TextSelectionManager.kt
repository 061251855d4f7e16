/*
 * Manages the selection of an editable text field: its current value, whether it is enabled and
 * editable, its layout, and the clipboard that cut, copy and paste go through. updateSelection
 * maps a pointer position to a text offset and widens the range by the given adjustment. Press
 * gestures also read its measured layout and haptics, and keep where a drag started and whether
 * the selection handles show.
 */
package app.purchases.lambdas

import adjustment.SelectionAdjustment
import android.content.ClipData
import app.billing.Measurable
import feedback.FeedbackType
import androidx.compose.ui.text.AnnotatedString
import ranges.TextRanges
import state.ObservableValue
import textinput.AndroidClipboardAccess
import textinput.FieldLayoutState
import textinput.FieldValue

class TextSelectionManager(
    private var value: FieldValue,
    val editableState: ObservableValue,
    val clipboard: AndroidClipboardAccess?,
) {
    var enabled = true

    var layoutState: FieldLayoutState? = null

    var measurable: Measurable? = null

    var hapticFeedback: Haptics? = null

    var dragStart = 0L

    var dragIndex = -1

    var handlesShown = false
        private set

    fun interface Haptics {
        fun perform(type: FeedbackType)
    }

    fun isEditable(): Boolean = editableState.value == true

    fun showHandles(show: Boolean) {
        handlesShown = show
    }

    fun isEnabled(): Boolean = enabled

    fun currentValue(): FieldValue = value

    fun updateSelection(value: FieldValue, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
        val layoutResult = layoutState?.layoutResult() ?: return
        val offset = layoutResult.offsetAt(position)
        val start = if (isStartOfSelection) offset else TextRanges.start(value.selection)
        this.value = FieldValue(value.annotated, adjustment.adjust(value.annotated.text, TextRanges.pack(start, offset)))
    }

    fun copy(cancelSelection: Boolean) {
        val selection = value.selection
        if (TextRanges.isCollapsed(selection)) return
        clipboard?.clipboardManager?.setPrimaryClip(ClipData.newPlainText("", selectedText()))
        if (cancelSelection) {
            value = FieldValue(value.annotated, TextRanges.pack(selectionMax(), selectionMax()))
        }
    }

    fun cut() {
        if (TextRanges.isCollapsed(value.selection)) return
        copy(false)
        replaceSelection("")
    }

    fun paste() {
        val clip = clipboard?.clipboardManager?.primaryClip ?: return
        if (clip.itemCount == 0) return
        replaceSelection(clip.getItemAt(0).text?.toString() ?: return)
    }

    fun selectAll() {
        value = FieldValue(value.annotated, TextRanges.pack(0, value.annotated.text.length))
    }

    private fun selectionMin(): Int = minOf(TextRanges.start(value.selection), TextRanges.end(value.selection))

    private fun selectionMax(): Int = maxOf(TextRanges.start(value.selection), TextRanges.end(value.selection))

    private fun selectedText(): String = value.annotated.text.substring(selectionMin(), selectionMax())

    private fun replaceSelection(replacement: String) {
        val text = value.annotated.text
        val start = selectionMin()
        val newText = text.substring(0, start) + replacement + text.substring(selectionMax())
        val cursor = start + replacement.length
        value = FieldValue(AnnotatedString(newText), TextRanges.pack(cursor, cursor))
    }
}
