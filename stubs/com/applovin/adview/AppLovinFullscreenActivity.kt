/*
 * Stand-in for AppLovin's full-screen ad activity: d closes it.
 */
package com.applovin.adview

import android.app.Activity

open class AppLovinFullscreenActivity : Activity() {
    companion object {
        @JvmStatic
        fun d(activity: AppLovinFullscreenActivity?) {
            activity!!.finish()
        }
    }
}
