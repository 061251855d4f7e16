/*
 * Stand-in for Compose UI's TextDecoration.
 */
package androidx.compose.ui.text.style

enum class TextDecoration { None, Underline, LineThrough }
