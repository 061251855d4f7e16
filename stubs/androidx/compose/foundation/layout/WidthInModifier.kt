/*
 * Stand-in for Compose foundation's widthIn modifier: the least and most width of a layout, NaN
 * where unbounded.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

data class WidthInModifier(val min: Float, val max: Float) : Modifier.Element
