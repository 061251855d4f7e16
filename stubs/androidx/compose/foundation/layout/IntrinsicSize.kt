/*
 * Stand-in for Compose foundation's IntrinsicSize and the height modifier that sizes a layout to
 * its children's intrinsic height.
 */
@file:JvmName("IntrinsicKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

enum class IntrinsicSize { Min, Max }

data class IntrinsicHeightModifier(val size: IntrinsicSize) : Modifier.Element

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = then(IntrinsicHeightModifier(intrinsicSize))
