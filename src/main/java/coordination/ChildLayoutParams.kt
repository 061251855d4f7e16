/*
 * The layout parameters of a coordinated child: the behaviour attached to it, if any.
 */
package coordination

import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

class ChildLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    var behavior: CoordinatorLayout.Behavior? = null
}
