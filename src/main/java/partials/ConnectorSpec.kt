/*
 * A timeline connector as the configuration gives it: a name, its width as written and the colour
 * of its header (hex or alias).
 */
package partials

data class ConnectorSpec(val name: String, val rawValue: String, val header: String? = null)
