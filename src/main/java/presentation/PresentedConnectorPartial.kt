/*
 * A timeline connector's resolved style: its tint and connector, with the partial it came from.
 */
package presentation

import briletra.ConnectorStyle
import partials.ConnectorPartial
import styles.Color

data class PresentedConnectorPartial(val tint: Color?, val style: ConnectorStyle?, val partial: ConnectorPartial)
