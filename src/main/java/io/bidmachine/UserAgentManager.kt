/* Reads the device's web user agent, sent with the ad signals. */
package io.bidmachine

import android.content.Context
import android.webkit.WebSettings

object UserAgentManager {
    /** The default web view user agent, or the HTTP agent when the web view can't give one. */
    @JvmStatic
    fun getUserAgent(context: Context): String? =
        try {
            WebSettings.getDefaultUserAgent(context)
        } catch (error: Exception) {
            System.getProperty("http.agent")
        }
}
