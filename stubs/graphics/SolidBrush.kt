/*
 * Stand-in for the UI runtime's brush of one packed color.
 */
package graphics

class SolidBrush(@JvmField val color: Long) : ui.graphics.Brush()
