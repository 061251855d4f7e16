/*
 * Stand-in for Compose UI's Shape: the outline that a layer clips to. RectangleShape is the
 * layer's own bounds.
 */
package androidx.compose.ui.graphics

interface Shape

object RectangleShape : Shape
