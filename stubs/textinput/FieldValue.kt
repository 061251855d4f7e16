/*
 * Stand-in for the UI runtime's text field value: the text and the selection range packed as in
 * textrange.TextRanges.
 */
package textinput

import androidx.compose.ui.text.AnnotatedString

class FieldValue(val annotated: AnnotatedString, val selection: Long)
