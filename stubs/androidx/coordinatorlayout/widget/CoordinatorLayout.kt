/*
 * Stand-in for androidx's CoordinatorLayout: a frame that keeps the last window insets it was
 * handed and whether it draws the status bar background.
 */
package androidx.coordinatorlayout.widget

import android.content.Context
import android.widget.FrameLayout
import insets.WindowInsetsData

open class CoordinatorLayout(context: Context) : FrameLayout(context) {
    @JvmField
    var mLastInsets: WindowInsetsData? = null

    @JvmField
    var mDrawStatusBarBackground: Boolean = false
}
