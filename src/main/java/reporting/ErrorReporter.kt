/*
 * Reports errors that the SDK swallows, to the Android log.
 */
package reporting

import android.util.Log

object ErrorReporter {
    val instance: ErrorReporter
        get() = this

    @JvmStatic
    fun report(error: Throwable) {
        Log.e("BidMachine", "Unexpected error", error)
    }
}
