/*
 * Small view helpers that the ad layer shares.
 */
package common

import android.view.View
import android.view.ViewGroup

object PrefsUtils {
    /** Detaches [view] from its parent view group, if it has one. */
    @JvmStatic
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
