/*
 * Stand-in for Compose UI's FontStyle: upright or italic.
 */
package androidx.compose.ui.text.font

enum class FontStyle { Normal, Italic }
