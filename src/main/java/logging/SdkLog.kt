/*
 * The ad SDK's log.
 */
package logging

import android.util.Log

object SdkLog {
    @JvmStatic
    fun debug(message: String) {
        Log.d("BidMachine", message)
    }
}
