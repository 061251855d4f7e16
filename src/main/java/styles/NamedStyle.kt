/*
 * A text style that the paywall defines once under a name, such as a font and size.
 */
package styles

data class NamedStyle(val name: String, val values: Map<String, String>)
