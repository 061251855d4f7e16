/*
 * Stand-in for an obfuscated Chartboost start helper: a ends a start attempt for an app id and
 * signature, handing the error to the start callback.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.ChartboostError

class x3_2 {
    var startedAppId: String? = null

    companion object {
        @JvmStatic
        fun a(starter: x3_2, appId: String, appSignature: String, callback: StartCallback, error: ChartboostError) {
            starter.startedAppId = null
            callback.onStartCompleted(error)
        }
    }
}
