/*
 * Stand-in for the UI runtime's AnnotatedString under its renamed name, and its constructor call
 * that gives the text with the span styles given, or none.
 */
@file:JvmName("AnnotatedStrings")

package W0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

typealias h_2 = androidx.compose.ui.text.AnnotatedString

fun h_2(defaults: Int, text: String, spanStyles: List<AnnotatedString.Range<SpanStyle>>?): AnnotatedString =
    AnnotatedString(text, spanStyles ?: emptyList())
