/*
 * Serializable component that wraps a single TabStack as its footer.
 */
package ui.tabcontrol

import kotlinx.serialization.Serializable

@Serializable
data class StickyFooterComponent(
    val stack: TabStack,
) : Component
