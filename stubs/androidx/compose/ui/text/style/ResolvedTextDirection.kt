/*
 * Stand-in for Compose UI's ResolvedTextDirection: the direction a piece of text runs in.
 */
package androidx.compose.ui.text.style

enum class ResolvedTextDirection { Ltr, Rtl }
