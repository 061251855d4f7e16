/*
 * Stand-in for the compat library's view helpers: per-view tags and the insets animation callback.
 */
package compat

import android.view.View
import foundation.InsetsListener
import java.util.WeakHashMap

object ViewCompatHelper {
    @JvmField
    val viewTags = WeakHashMap<View, Any?>()

    @JvmStatic
    fun setAnimationCallback(view: View, listener: InsetsListener) {
        view.setWindowInsetsAnimationCallback(listener.animationCallback)
    }
}
