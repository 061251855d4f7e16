/* Stand-in for an obfuscated Chartboost class: a makes a new date format for the SDK's timestamps, which is not safe to share between threads. */
package com.chartboost.sdk.impl

import java.text.SimpleDateFormat
import java.util.Locale

object dm {
    @JvmStatic
    fun a(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
}
