/*
 * Maps a component inside a tab control's scope. Kind 7 maps a tab control button: its stack is
 * mapped with the scope's selected tab, and the result carries the button's place among the
 * control's tabs.
 */
package common

import briletra.ButtonsItem
import briletra.PartialMapper
import briletra.TabControlButtonComponentStyle
import briletra.TabScope
import result.ErrorResult
import result.SuccessResult
import ui.tabcontrol.TabControlButton
import ui.tabcontrol.TabsComponent

class ScopedMapper(
    private val kind: Int,
    private val item: ButtonsItem,
    private val mapper: PartialMapper,
    private val tabs: TabsComponent,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val scope = value as TabScope
        val button = item as TabControlButton
        return when (val stack = mapper.mapper.mapStack(scope, button.stack)) {
            is SuccessResult -> SuccessResult(
                TabControlButtonComponentStyle(
                    tabIndex = button.tabIndex,
                    tabId = button.tabId,
                    stack = stack.value,
                    tabsComponentName = tabs.name,
                    tabButtonName = button.name,
                    tabIdsOrdered = tabs.tabs.map { it.tabId },
                    tabContextNamesById = tabs.contextNames,
                    tabsDefaultTabIndex = tabs.defaultTabIndex,
                )
            )
            is ErrorResult<*> -> stack
        }
    }
}
