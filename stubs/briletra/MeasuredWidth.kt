/*
 * Stand-in for the UI runtime's measured size of a layout, of which the constraint code reads the
 * width in pixels.
 */
package briletra

class MeasuredWidth(val width: Int)
