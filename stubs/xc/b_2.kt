/*
 * Stand-in for AndroidX core's window helper under its obfuscated name: K tells the window
 * whether its decor fits the system windows.
 */
package xc

import android.view.Window

object b_2 {
    @JvmStatic
    fun K(window: Window, decorFitsSystemWindows: Boolean) = window.setDecorFitsSystemWindows(decorFitsSystemWindows)
}
