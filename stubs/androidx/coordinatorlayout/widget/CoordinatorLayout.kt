/*
 * Stand-in for androidx's CoordinatorLayout: a frame that keeps the last window insets it was
 * handed and whether it draws the status bar background, and the behaviour a child may have, which
 * is handed the window insets.
 */
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import insets.WindowInsetsData

open class CoordinatorLayout(context: Context) : FrameLayout(context) {
    @JvmField
    var mLastInsets: WindowInsetsData? = null

    @JvmField
    var mDrawStatusBarBackground: Boolean = false

    open class Behavior {
        open fun onApplyWindowInsets(coordinatorLayout: CoordinatorLayout, child: View, insets: WindowInsetsData): WindowInsetsData = insets
    }
}
