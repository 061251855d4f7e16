/*
 * Stand-in for Material 3's Text: emits a text node holding the styled text and its style.
 */
@file:JvmName("TextKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Records the text and merged style on a node; Material 3's Text also lays out and draws it.
 */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(),
    textAlign: TextAlign = TextAlign.Unspecified,
) {
    currentComposer.emitNode("Text", text, modifier).style = style.merge(TextStyle(textAlign = textAlign))
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(),
    textAlign: TextAlign = TextAlign.Unspecified,
) {
    Text(AnnotatedString(text), modifier, style, textAlign)
}
