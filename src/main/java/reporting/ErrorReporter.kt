/*
 * Reports an error that an ad load caught to the log.
 */
package reporting

import android.util.Log

object ErrorReporter {
    @JvmStatic
    fun report(throwable: Throwable) {
        Log.e("ErrorReporter", throwable.toString(), throwable)
    }
}
