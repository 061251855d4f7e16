/* Stand-in for the UI runtime's color, under the name the gradient code uses. */
package graphics

typealias GraphicsSpec = ColorValue
