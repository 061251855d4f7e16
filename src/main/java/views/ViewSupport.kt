/*
 * View helpers: before API 28, unhandled key events go to the listeners registered on the view
 * tree; from API 28 the platform does it.
 */
package views

import android.os.Build
import android.view.KeyEvent
import android.view.View
import app.platform.AppHelpers

object ViewSupport {
    @JvmStatic
    fun dispatchUnhandledKeyEventBeforeCallback(view: View, event: KeyEvent): Boolean =
        Build.VERSION.SDK_INT < 28 && AppHelpers.dispatchUnhandledKeyEvent(view, event)
}
