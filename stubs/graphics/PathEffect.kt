/*
 * Stand-in for the UI runtime's colour filter under this name: it tints with a colour in a blend
 * mode.
 */
package graphics

class PathEffect(val color: Int, val blendMode: Int)
