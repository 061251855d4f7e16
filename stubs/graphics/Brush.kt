/*
 * Stand-in for the UI runtime's brush under the name the drawing code reads.
 */
package graphics

typealias Brush = ui.graphics.Brush
