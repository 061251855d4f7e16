/*
 * Stand-in for the UI runtime's border modifier node: width in dp, brush, shape, and the cache of
 * its last drawing.
 */
package foundation

import graphics.Brush
import graphics.Shape

class BorderNode(@JvmField val width: Float, @JvmField val brush: Brush, @JvmField val shape: Shape) {
    @JvmField
    var cache: BorderCache? = null
}
