/*
 * A tabs component as the paywall configuration gives it: its control, tabs and the tab selected
 * first, overrides, background, border, shadow, size, padding, margin, shape and metadata.
 */
package components

import styles.BorderSpec
import styles.ShadowSpec

class TabsComponent(
    val control: TabControl,
    val tabs: List<TabComponent>,
    val defaultTabId: String? = null,
    val overrides: List<Any?>? = null,
    val background: List<String>? = null,
    val backgroundColor: String? = null,
    val border: BorderSpec? = null,
    val shadow: ShadowSpec? = null,
    val visible: Boolean? = null,
    val size: Any? = null,
    val padding: Padding = Padding(0.0, 0.0, 0.0, 0.0),
    val margin: Padding = Padding(0.0, 0.0, 0.0, 0.0),
    val shape: Any? = null,
    val metadata: Map<String, Any?>? = null
)
