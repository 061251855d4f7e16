/*
 * A window's insets as the insets listeners hand them on, over the platform's WindowInsets; impl
 * answers the insets of each type.
 */
package insets

import android.view.WindowInsets

class InsetsState(val insets: WindowInsets) {
    val impl: WindowInsets
        get() = insets
}
