/* Stand-in for an obfuscated Chartboost class: a tells the start callback that the start failed with the error. */
package com.chartboost.sdk.impl

import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.StartError

object xg_2 {
    @JvmStatic
    fun a(callback: StartCallback, error: StartError) = callback.onStartCompleted(error)
}
