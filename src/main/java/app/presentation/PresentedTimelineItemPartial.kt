/*
 * Combines timeline-item styling: mergeWith returns a new partial whose visible, connector and
 * connectorStyle each come from the overriding partial when non-null, else from this one. So a
 * base visible=true survives an override that leaves it null.
 */
package app.presentation

import briletra.ConnectorStyle

internal data class PresentedTimelineItemPartial(
    val partial: ui.tabcontrol.TimelineItemStyle,
    val connectorStyle: ConnectorStyle?,
) : PresentedPartial {
    override fun mergeWith(other: PresentedPartial?): PresentedPartial {
        other as PresentedTimelineItemPartial?
        return PresentedTimelineItemPartial(
            partial = ui.tabcontrol.TimelineItemStyle(
                visible = other?.partial?.visible ?: partial.visible,
                connector = other?.partial?.connector ?: partial.connector
            ),
            connectorStyle = other?.connectorStyle ?: connectorStyle
        )
    }
}
