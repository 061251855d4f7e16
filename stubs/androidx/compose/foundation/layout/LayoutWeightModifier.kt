/*
 * Stand-in for Compose foundation's weight modifier: a child's share of its row or column.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

data class LayoutWeightModifier(val weight: Float) : Modifier.Element
