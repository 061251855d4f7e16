/*
 * Stand-in for Compose UI's RectangleShape: the plain rectangular outline.
 */
@file:JvmName("RectangleShapeKt")

package androidx.compose.ui.graphics

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}
