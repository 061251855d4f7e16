/* Stand-in for the UI runtime's Shape under its renamed name: the graphics package's shape. */
package t0

typealias M_2 = graphics.Shape
