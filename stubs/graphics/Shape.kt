/*
 * Stand-in for the UI runtime's shape: makes its outline for a packed size, a layout direction and
 * a density.
 */
package graphics

interface Shape {
    fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Outline
}
