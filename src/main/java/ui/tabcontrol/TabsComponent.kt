/*
 * A tab control: its name, its buttons in tab order, the tab selected at first and the context
 * name of each tab by id.
 */
package ui.tabcontrol

data class TabsComponent(
    val name: String?,
    val tabs: List<TabControlButton>,
    val defaultTabIndex: Int = 0,
    val contextNames: Map<String, String> = emptyMap(),
) : Component
