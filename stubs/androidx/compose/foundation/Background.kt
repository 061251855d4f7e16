/*
 * Stand-in for Compose foundation's background modifier: the colour and shape painted behind a layout.
 */
@file:JvmName("BackgroundKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

data class BackgroundModifier(val color: Color, val shape: Shape) : Modifier.Element

fun Modifier.background(color: Color, shape: Shape): Modifier = then(BackgroundModifier(color, shape))
