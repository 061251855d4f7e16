/*
 * The state of a paywall text component: its text, with the values that fill its variables, and
 * the style it is drawn in.
 */
package app.textstate

import androidx.compose.ui.text.TextStyle

class TextComponentState(
    val text: String,
    val style: TextStyle,
    val variables: Map<String, String?> = emptyMap(),
)
