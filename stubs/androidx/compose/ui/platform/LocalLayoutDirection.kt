/*
 * Stand-in for Compose UI's LocalLayoutDirection: the layout direction of the composition,
 * left to right unless provided.
 */

package androidx.compose.ui.platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.LayoutDirection

val LocalLayoutDirection: CompositionLocal<LayoutDirection> = staticCompositionLocalOf { LayoutDirection.Ltr }
