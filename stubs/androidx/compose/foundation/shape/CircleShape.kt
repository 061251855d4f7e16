/*
 * Stand-in for Compose foundation's CircleShape: a shape whose corners are rounded by half its size.
 */
@file:JvmName("RoundedCornerShapeKt")

package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

val CircleShape: Shape = object : Shape {
    override fun toString() = "CircleShape"
}
