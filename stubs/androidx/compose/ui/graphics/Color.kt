/*
 * Stand-in for Compose UI's Color: an ARGB colour value.
 */
package androidx.compose.ui.graphics

data class Color(val value: Long)
