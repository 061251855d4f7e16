/*
 * Stand-in for the HTTP client's internal helpers, as the AppLovin SDK ships them: a hands the
 * one shared listener to every call.
 */
package com.applovin.shadow.okhttp3.internal

import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener

object Util {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(listener: EventListener, call: Call): EventListener = listener
}
