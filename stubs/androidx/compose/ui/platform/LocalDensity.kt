/*
 * Stand-in for Compose UI's LocalDensity: the density of the composition, one pixel per dp
 * unless a composer provides another.
 */
@file:JvmName("CompositionLocalsKt")

package androidx.compose.ui.platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

val LocalDensity: CompositionLocal<Density> = staticCompositionLocalOf { Density(1f) }
