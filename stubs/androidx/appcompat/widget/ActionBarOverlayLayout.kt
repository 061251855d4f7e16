/*
 * Stand-in for AppCompat's action bar overlay layout: x is the running animator of the action bar
 * and l is set while a fling animates it.
 */
package androidx.appcompat.widget

import android.content.Context
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout

class ActionBarOverlayLayout(context: Context) : FrameLayout(context) {
    @JvmField
    var x: ViewPropertyAnimator? = null

    @JvmField
    var l = false
}
