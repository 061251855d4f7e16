/*
 * A component's size: its width and height dimensions, read as horizontal and vertical by the
 * size modifiers.
 */
package app.geometry

data class SizeValue(val width: Dimension, val height: Dimension) {
    val horizontal: Dimension
        get() = width

    val vertical: Dimension
        get() = height
}
