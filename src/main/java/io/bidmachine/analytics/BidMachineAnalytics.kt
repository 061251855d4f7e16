/*
 * The SDK's analytics: initialize keeps the application context that events are recorded with.
 */
package io.bidmachine.analytics

import android.content.Context

object BidMachineAnalytics {
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
