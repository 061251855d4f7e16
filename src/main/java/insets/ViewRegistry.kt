/*
 * Views known to the insets code, weakly held.
 */
package insets

import android.view.View
import java.util.WeakHashMap

object ViewRegistry {
    @JvmField
    val viewMap = WeakHashMap<View, Any?>()
}
