/* A window's toolbar with its menu: the window's callback and the toolbar whose menu may be showing. */
package toolbar

import android.view.Window
import android.widget.Toolbar

class ToolbarMenuHost(val windowCallback: Window.Callback, val decorToolbar: DecorToolbar) {
    class DecorToolbar(val toolbar: Bar)

    /** The toolbar view; isMenuShowing tells whether its overflow menu is open. */
    class Bar(val view: Toolbar) {
        fun isMenuShowing(): Boolean = view.isOverflowMenuShowing
    }
}
