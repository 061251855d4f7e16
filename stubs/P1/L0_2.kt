/* Stand-in for AndroidX core's insets controller of a window from API 26 on, under its obfuscated name. */
package P1

import android.view.Window

class L0_2(window: Window, keyboardController: M0.t0_2) : K0_2(window, keyboardController)
