/*
 * The metrics SDK's log, by tag; b names the process it runs in.
 */
package com.moloco.sdk.acm.services

import android.app.Application
import android.util.Log

object MetricsLog {
    val b: String = Application.getProcessName()

    fun h(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun c(tag: String, message: String, error: Throwable?, @Suppress("UNUSED_PARAMETER") mask: Int) {
        Log.e(tag, message, error)
    }

    fun g(@Suppress("UNUSED_PARAMETER") mask: Int, tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
