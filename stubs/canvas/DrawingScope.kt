/*
 * The UI runtime's draw scope under the name the outline drawing code uses.
 */
package canvas

typealias DrawingScope = drawscope.DrawingScope
