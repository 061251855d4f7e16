/*
 * The layout parameters of a coordinated child: the behaviour attached to it, if any.
 */
package coordination

import android.view.ViewGroup

class ChildLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    var behavior: Any? = null
}
