/*
 * Stand-in for Compose UI's Painter: something that draws into a layout, here the drawable
 * resource it was made from.
 */
package androidx.compose.ui.graphics.painter

open class Painter(val resourceId: Int)
