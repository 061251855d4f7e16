/* Stand-in for the UI runtime's AnnotatedString constructor under a renamed name, its defaults mask first. */
package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

fun TextValue(defaults: Int, text: String, spanStyles: List<AnnotatedString.Range<SpanStyle>>?): AnnotatedString =
    AnnotatedString(text, spanStyles ?: emptyList())
