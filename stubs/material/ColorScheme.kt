/* Stand-in for Compose material's colour scheme under a renamed name: the content colour, as ARGB. */
package material

class ColorScheme(val contentColor: Long)
