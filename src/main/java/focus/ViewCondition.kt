/*
 * A condition that a view is checked against: whether it holds the focus.
 */
package focus

import android.view.View

interface ViewCondition {
    fun isViewFocused(view: View): Boolean
}
