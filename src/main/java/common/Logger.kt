/*
 * The ad SDK's debug log; messages are built only when they are written.
 */
package common

import android.util.Log

object Logger {
    @JvmStatic
    fun log(message: () -> String) {
        Log.d("BidMachine", message())
    }

    @JvmStatic
    fun logTagged(tag: String, message: () -> String) {
        Log.d(tag, message())
    }
}
