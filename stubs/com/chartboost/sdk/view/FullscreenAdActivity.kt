/*
 * Stand-in for Chartboost's fullscreen ad activity: it keeps the window insets it is handed and
 * dismisses its presenter on close.
 */
package com.chartboost.sdk.view

import android.app.Activity
import android.view.View
import com.chartboost.sdk.impl.l_2
import insets.WindowInsetsHolder

class FullscreenAdActivity : Activity() {
    var insets: WindowInsetsHolder? = null

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun a(activity: FullscreenAdActivity, view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
            activity.insets = insets
            return insets
        }

        @JvmStatic
        fun a(presenter: l_2) {
            presenter.dismissed = true
        }
    }
}
