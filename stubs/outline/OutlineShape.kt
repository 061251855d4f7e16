/*
 * The UI runtime's shape under the name the border drawing code uses.
 */
package outline

typealias OutlineShape = graphics.Shape
