/*
 * Stand-in for Compose foundation's fill modifiers: the fraction of the available width (or,
 * for fillMaxSize, width and height) a layout fills.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

data class FillModifier(val fraction: Float) : Modifier.Element
