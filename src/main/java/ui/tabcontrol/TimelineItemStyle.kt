/*
 * Style of a timeline item: whether it shows, whether it has a connector, and the connector's
 * definition.
 */
package ui.tabcontrol

import partials.ConnectorSpec

data class TimelineItemStyle(
    val visible: Boolean? = null,
    val connector: Boolean? = null,
    val definition: ConnectorSpec? = null,
)
