/*
 * Stand-in for Compose UI's clip modifier: the shape a layout's content is clipped to.
 */
@file:JvmName("ClipKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

data class ClipModifier(val shape: Shape) : Modifier.Element

fun Modifier.clip(shape: Shape): Modifier = then(ClipModifier(shape))
