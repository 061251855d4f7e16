/*
 * Stand-in for Compose foundation's fill-height modifier: the fraction of the available height a
 * layout fills.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

data class FillHeightModifier(val fraction: Float) : Modifier.Element
