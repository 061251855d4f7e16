/*
 * Stand-in for Compose UI's FontSynthesis: a holds the flags of what the platform may synthesize
 * when a font lacks a weight or style.
 */
package androidx.compose.ui.text.font

class FontSynthesis(@JvmField val a: Int)
