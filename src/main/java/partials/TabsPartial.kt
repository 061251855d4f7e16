/*
 * TabsPartial is the name the partial mapper gives a ui.tabcontrol.TabsStyle.
 */
package partials

typealias TabsPartial = ui.tabcontrol.TabsStyle
