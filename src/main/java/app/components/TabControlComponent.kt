/*
 * A paywall's tab control: its name and position, the ids of its tabs in order, the tab it
 * switches to, each tab id's name, and the tab shown first.
 */
package app.components

class TabControlComponent(
    val componentName: String?,
    val componentIndex: Int?,
    val tabIds: List<String>,
    val destinationTabId: String?,
    val tabNames: Map<String, String?>,
    val defaultTabIndex: Int,
)
