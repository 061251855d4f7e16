/*
 * Controls the window insets of a view's window from API 30 on.
 */
package viewcompat

import android.view.View

class InsetsController(var view: View, val tag: Int)
