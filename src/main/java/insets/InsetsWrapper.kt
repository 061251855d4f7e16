/*
 * The framework's window insets as a view is handed them: the system window inset of each side,
 * whether they were consumed, and a copy with other sides.
 */
package insets

import android.view.WindowInsets

class InsetsWrapper(val insets: WindowInsets) {
    val impl = InsetsImpl(insets.isConsumed)

    fun left(): Int = insets.systemWindowInsetLeft

    fun top(): Int = insets.systemWindowInsetTop

    fun right(): Int = insets.systemWindowInsetRight

    fun bottom(): Int = insets.systemWindowInsetBottom

    fun replace(left: Int, top: Int, right: Int, bottom: Int): InsetsWrapper =
        InsetsWrapper(insets.replaceSystemWindowInsets(left, top, right, bottom))
}
