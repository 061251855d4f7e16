/* Stand-in for the UI runtime's Color under a renamed package. */
package colors

typealias ColorValue = graphics.PackedColor
