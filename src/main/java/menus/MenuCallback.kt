/* Told when a menu's panel closes and when one of its items is selected. */
package menus

import android.view.MenuItem

interface MenuCallback {
    fun handlePanelClosed(menu: MenuModel)

    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean
}
