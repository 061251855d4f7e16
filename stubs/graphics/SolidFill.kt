/*
 * Stand-in for the UI runtime's solid color brush under the name the platform helpers use.
 */
package graphics

typealias SolidFill = SolidBrush
