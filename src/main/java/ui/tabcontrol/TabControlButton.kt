/*
 * A button of a tab control: the tab it selects, by index and id, the stack it shows and an
 * optional name.
 */
package ui.tabcontrol

import app.geometry.SizeValue
import briletra.ButtonsItem
import kotlinx.serialization.Serializable

@Serializable(with = TabControlButtonSerializer::class)
data class TabControlButton(
    val tabIndex: Int,
    val tabId: String,
    val stack: TabStack,
    val name: String? = null,
) : Component, ButtonsItem {
    override val size: SizeValue
        get() = stack.size
}
