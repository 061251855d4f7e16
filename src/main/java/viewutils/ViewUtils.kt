/*
 * View helpers for trackers.
 */
package viewutils

import android.view.View
import viewtree.LayoutListener

/**
 * Removes a tracker's pre-draw listener from a view's tree observer.
 */
object ViewUtils {
    @JvmStatic
    fun removeLayoutListener(view: View, listener: LayoutListener) {
        val observer = view.viewTreeObserver
        // A dead observer throws when called, so it is checked first.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        }
    }
}
