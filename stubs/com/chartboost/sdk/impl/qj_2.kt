/* Stand-in for Chartboost's start-up task: a runs it with the application context. */
package com.chartboost.sdk.impl

import android.content.Context

class qj_2(private val task: (Context) -> Unit) {
    companion object {
        @JvmStatic
        fun a(context: Context, startUp: qj_2) = startUp.task(context.applicationContext)
    }
}
