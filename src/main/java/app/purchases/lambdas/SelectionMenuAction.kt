/*
 * One entry of a text field's context menu: index 0 cuts, 1 copies, 2 pastes and 3 selects all,
 * then the menu closes.
 */
package app.purchases.lambdas

import contextmenu.MenuState

class SelectionMenuAction(private val menuState: MenuState, private val manager: TextSelectionManager, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> manager.cut()
            1 -> manager.copy(true)
            2 -> manager.paste()
            else -> manager.selectAll()
        }
        menuState.close()
    }
}
