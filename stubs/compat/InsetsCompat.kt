/*
 * Stand-in for the compat library's insets listener setter.
 */
package compat

import android.view.View
import foundation.InsetsListener

object InsetsCompat {
    @JvmStatic
    fun setListener(view: View, listener: InsetsListener) {
        view.setOnApplyWindowInsetsListener(listener)
    }
}
