/*
 * Serializer of a tab control's stack, as the structure of its style and overrides.
 */
package ui.tabcontrol

import kotlinx.serialization.KSerializer

object TabStackSerializer : KSerializer<TabStack> by TabStack.serializer()
