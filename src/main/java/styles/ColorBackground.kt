/*
 * A background of one plain colour.
 */
package styles

class ColorBackground(val color: Color) : BackgroundStyles(listOf(color))
