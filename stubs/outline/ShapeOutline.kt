/*
 * The UI runtime's outline under the name the border drawing code uses.
 */
package outline

typealias ShapeOutline = graphics.Outline
