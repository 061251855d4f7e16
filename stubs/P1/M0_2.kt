/*
 * Stand-in for AndroidX core's insets controller of a window from API 30 on, under its obfuscated
 * name: it hides system bars through the platform's controller and lets a swipe show them for a
 * while.
 */
package P1

import android.view.Window
import android.view.WindowInsetsController

open class M0_2(@JvmField val window: Window, @JvmField val keyboardController: M0.t0_2) : D0.c_2() {
    override fun T(types: Int) {
        window.insetsController?.hide(types)
    }

    override fun c0() {
        window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
