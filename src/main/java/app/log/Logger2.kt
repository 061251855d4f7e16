/*
 * The ad SDK's logger: writes tagged debug lines and caught throwables to the Android log. A lazy
 * line builds its text only when debug logging is on for the tag.
 */
package app.log

import android.util.Log

object Logger2 {
    private const val TAG = "AdSdk"

    @JvmStatic
    fun logMessage(tag: String, message: String) {
        Log.d(TAG, "[$tag] $message")
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        logMessage(tag, message)
    }

    @JvmStatic
    fun logThrowable(throwable: Throwable) {
        Log.w(TAG, throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        logThrowable(throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        logThrowable(throwable)
    }

    @JvmStatic
    fun logError(throwable: Throwable) {
        logThrowable(throwable)
    }

    @JvmStatic
    fun logLazy(tag: String, message: () -> String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            logMessage(tag, message())
        }
    }
}
