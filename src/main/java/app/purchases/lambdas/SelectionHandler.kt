/*
 * The selection state of a text field that press-and-drag gestures work on: its layout, whether it
 * is editable, its value with the selected range, its haptics, where a drag started and whether the
 * selection handles show.
 */
package app.purchases.lambdas

import app.billing.Measurable
import feedback.FeedbackType

class SelectionHandler(
    val measurable: Measurable?,
    private val editable: Boolean,
    private val value: Value,
    val hapticFeedback: Haptics?,
) {
    /** Styled text. */
    class Annotated(val text: String)

    /** The field's text and its selected range, packed. */
    class Value(val annotated: Annotated, var selection: Long)

    fun interface Haptics {
        fun perform(type: FeedbackType)
    }

    var dragStart = 0L

    var dragIndex = -1

    var handlesShown = false
        private set

    fun isEditable(): Boolean = editable

    fun currentValue(): Value = value

    fun showHandles(show: Boolean) {
        handlesShown = show
    }
}
