/*
 * Stand-in for Compose foundation's padding modifier: space on each side of a layout.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

data class PaddingModifier(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : Modifier.Element

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(PaddingModifier(start, top, end, bottom))
