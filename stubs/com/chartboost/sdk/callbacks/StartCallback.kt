/* Stand-in for Chartboost's StartCallback: told when the SDK has started, with the error if it failed. */
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.events.ChartboostError

fun interface StartCallback {
    fun onStartCompleted(error: ChartboostError?)
}
