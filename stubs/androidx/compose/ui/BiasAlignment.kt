/*
 * Stand-in for Compose UI's BiasAlignment: a position in a box from -1 (start or top) to 1 (end or
 * bottom) on each axis.
 */
package androidx.compose.ui

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment
