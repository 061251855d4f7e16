/*
 * Stand-in for the UI runtime's draw parameters: density, layout direction, canvas and packed size.
 */
package drawscope

import graphics.DrawCanvas

class DrawParams {
    @JvmField
    var density: Any? = null

    @JvmField
    var layoutDirection: Any? = null

    @JvmField
    var canvas: DrawCanvas? = null

    @JvmField
    var size: Long = 0L
}
