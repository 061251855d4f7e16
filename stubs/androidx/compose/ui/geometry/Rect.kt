/*
 * Stand-in for Compose UI's Rect: a rectangle by its four edges in pixels.
 */
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float)
