/*
 * Style of a timeline connector component: its tint and connector definition.
 */
package partials

data class ConnectorPartial(val tint: String? = null, val style: ConnectorSpec? = null)
