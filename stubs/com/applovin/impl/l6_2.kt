/*
 * Stand-in for AppLovin's obfuscated ad loader: e loads an ad unit in a format; the stand-in has no
 * ads, so the listener hears that there was no fill.
 */
package com.applovin.impl

import android.app.Activity
import com.applovin.mediation.MaxAdFormat

class l6_2 {
    companion object {
        const val NO_FILL = 204

        @JvmStatic
        fun e(loader: l6_2, adUnitId: String, listener: c3_2, activity: Activity, format: MaxAdFormat) {
            listener.onAdLoadFailed(adUnitId, NO_FILL)
        }
    }
}
