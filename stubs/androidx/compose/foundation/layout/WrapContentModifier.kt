/*
 * Stand-in for Compose foundation's wrap-content modifiers: the layout takes its content's size on
 * one axis and places it with the alignment; unbounded lets the content exceed the space given.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

data class WrapContentModifier(val alignment: Any, val unbounded: Boolean) : Modifier.Element
