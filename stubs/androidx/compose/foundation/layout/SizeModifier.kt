/*
 * Stand-in for Compose foundation's size modifiers: a fixed width and height for a layout.
 */
@file:JvmName("SizeKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

data class SizeModifier(val width: Dp, val height: Dp) : Modifier.Element

fun Modifier.size(size: Dp): Modifier = then(SizeModifier(size, size))

fun Modifier.size(width: Dp, height: Dp): Modifier = then(SizeModifier(width, height))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillModifier(fraction))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillModifier(fraction))
