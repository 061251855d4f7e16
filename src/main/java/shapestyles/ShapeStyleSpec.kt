/*
 * The outline of a shape as the configuration gives it: its kind, such as rectangle or pill, and
 * an optional stroke colour (hex or alias).
 */
package shapestyles

data class ShapeStyleSpec(val kind: String, val color: String? = null)
