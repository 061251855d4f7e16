/*
 * Layers timeline text styling: mergeWith copies each TimelineStyle field from the overriding
 * partial when it is non-null and otherwise keeps this one's, returning a new instance.
 */
package app.presentation

internal data class PresentedTimelinePartial(
    val partial: ui.tabcontrol.TimelineStyle,
) : PresentedPartial {
    override fun mergeWith(other: PresentedPartial?): PresentedPartial {
        // Line counts merge independently. A base minLines 2 and an override carrying only
        // maxLines 1 produce minLines 2 together with maxLines 1.
        other as PresentedTimelinePartial?
        return PresentedTimelinePartial(
            partial = ui.tabcontrol.TimelineStyle(
                visible = other?.partial?.visible ?: partial.visible,
                minLines = other?.partial?.minLines ?: partial.minLines,
                maxLines = other?.partial?.maxLines ?: partial.maxLines,
                lineLimit = other?.partial?.lineLimit ?: partial.lineLimit,
                textRole = other?.partial?.textRole ?: partial.textRole,
                color = other?.partial?.color ?: partial.color,
                titleStyle = other?.partial?.titleStyle ?: partial.titleStyle,
                subtitleStyle = other?.partial?.subtitleStyle ?: partial.subtitleStyle
            )
        )
    }
}
