/*
 * A badge on a stack as the configuration gives it: its own stack and where it sits.
 */
package ui.tabcontrol

import kotlinx.serialization.Serializable

@Serializable
data class BadgeSpec(val stack: TabStack, val alignment: String? = null)
