/*
 * Stand-in for Compose UI's FontStyle: upright or italic; a is its number, 0 upright and 1 italic.
 */
package androidx.compose.ui.text.font

enum class FontStyle {
    Normal,
    Italic;

    val a: Int
        get() = ordinal
}
