/*
 * A resolved timeline connector: its name, width and colour.
 */
package briletra

import styles.Color

data class ConnectorStyle(val name: String, val width: Float?, val color: Color)
