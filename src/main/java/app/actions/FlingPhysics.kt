/*
 * The physics of a fling: its friction and the coefficient that scales it to the screen. kind
 * tells which caller made it.
 */
package app.actions

class FlingPhysics(val kind: Int) {
    var friction: Float = 0f

    var physicalCoefficient: Float = 0f
}
