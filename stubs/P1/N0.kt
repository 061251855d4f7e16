/* Stand-in for AndroidX core's insets controller of a window from API 35 on, under its obfuscated name. */
package P1

import android.view.Window

class N0(window: Window, keyboardController: M0.t0_2) : M0_2(window, keyboardController)
