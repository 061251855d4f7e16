/*
 * Stand-in for Compose foundation's aspect ratio modifier: a layout's width to height ratio.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

data class AspectRatioModifier(val ratio: Float) : Modifier.Element
