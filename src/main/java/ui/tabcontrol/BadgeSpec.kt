/*
 * A badge on a stack as the configuration gives it: its own stack, where it sits and its style.
 */
package ui.tabcontrol

import kotlinx.serialization.Serializable

@Serializable
data class BadgeSpec(val stack: TabStack, val alignment: String? = null, val style: String? = null)
