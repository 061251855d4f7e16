/*
 * Turns a component's shape into the outline its modifiers draw in: a shape given as an outline
 * stays, and a named shape such as the style factory's "rectangle" is the rectangle. fromSpec is the same under
 * the name the video state calls.
 */
package resolve

import graphics.GraphicsUtils
import graphics.Shape

object ShapeConversions {
    @JvmStatic
    fun toShape(shape: Any?): Shape = shape as? Shape ?: GraphicsUtils.RectangleShape

    @JvmStatic
    fun fromSpec(shape: Any?): Shape = toShape(shape)
}
