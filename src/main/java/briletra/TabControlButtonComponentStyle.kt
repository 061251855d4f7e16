/*
 * Describes a single tab button. It holds the button's index and id within a tab control and its
 * stack style, and it carries the ordered tab ids, the context names by id and the default index.
 * Its size is always taken from the stack.
 */
package briletra

import app.geometry.SizeValue

data class TabControlButtonComponentStyle(
    val tabIndex: Int,
    val tabId: String,
    val stack: StackStyle,
    val tabsComponentName: String?,
    val tabButtonName: String?,
    val tabIdsOrdered: List<String>,
    val tabContextNamesById: Map<String, String>,
    val tabsDefaultTabIndex: Int,
) : PaywallItem {

    override val size: SizeValue
        get() = stack.size
}
