/*
 * Stand-in for AndroidX core's insets controller of a window before API 30, under its obfuscated
 * name: it hides the status and navigation bars through the decor view's system UI flags.
 */
package P1

import android.view.View
import android.view.Window

@Suppress("DEPRECATION")
open class K0_2(@JvmField val window: Window, @JvmField val keyboardController: M0.t0_2) : D0.c_2() {
    override fun T(types: Int) {
        val decorView = window.decorView
        var flags = decorView.systemUiVisibility
        if (types and 1 != 0) flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
        if (types and 2 != 0) flags = flags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView.systemUiVisibility = flags
    }

    override fun c0() {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
