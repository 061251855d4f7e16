/*
 * Lays a window out edge to edge, with the status and navigation bars in the scrim colour that
 * their style gives for the current mode.
 */
package edge

import android.view.View
import android.view.Window

class EdgeToEdgeHelper {
    fun setUp(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        window.setDecorFitsSystemWindows(false)
        window.statusBarColor = if (statusBarIsDark) statusBarStyle.darkScrim else statusBarStyle.lightScrim
        window.navigationBarColor = if (navigationBarIsDark) navigationBarStyle.darkScrim else navigationBarStyle.lightScrim
        view.requestApplyInsets()
    }
}
