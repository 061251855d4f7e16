/*
 * Stand-in for the UI runtime's fill draw style.
 */
package drawscope

object FillStyle
