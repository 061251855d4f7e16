/*
 * The network layer's log: log writes a message, logError an error.
 */
package net

import android.util.Log

object Logger {
    fun log(message: Any) {
        Log.d("BidMachine", message.toString())
    }

    fun logError(error: Throwable) {
        Log.e("BidMachine", error.message, error)
    }
}
