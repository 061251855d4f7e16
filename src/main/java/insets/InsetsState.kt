/*
 * A window's insets as the insets listeners hand them on, over the platform's WindowInsets.
 */
package insets

import android.view.WindowInsets

class InsetsState(val insets: WindowInsets)
