/*
 * Stand-in for Compose foundation's weight element: a child's share of its row or column, and
 * whether it fills that share.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element
