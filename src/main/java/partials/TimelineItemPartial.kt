/*
 * TimelineItemPartial is the name the partial mapper gives a ui.tabcontrol.TimelineItemStyle.
 */
package partials

typealias TimelineItemPartial = ui.tabcontrol.TimelineItemStyle
