/* Stand-in for the UI runtime's semantics property setters under a renamed name: the selected flag and the text. */
package app.semantics

import androidx.compose.ui.text.AnnotatedString

object Semantics {
    fun setFlag(receiver: SemanticsReceiver, selected: Boolean) {
        receiver["selected"] = selected
    }

    fun setText(receiver: SemanticsReceiver, text: AnnotatedString) {
        receiver["text"] = text
    }
}
