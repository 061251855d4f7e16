/*
 * An action bar drawn by a toolbar: a leads to the toolbar's menu view, and b is the window
 * callback told of panels opening and closing.
 */
package l

import android.view.Window
import androidx.appcompat.widget.ActionMenuView

class F_2(@JvmField val a: Decor, @JvmField val b: Window.Callback) {
    class Decor(@JvmField val a: Toolbar)

    class Toolbar(@JvmField val b: ActionMenuView?)
}
