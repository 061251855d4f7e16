/*
 * VideoPartial is the name the partial mapper gives a ui.tabcontrol.VideoStyle.
 */
package partials

typealias VideoPartial = ui.tabcontrol.VideoStyle
