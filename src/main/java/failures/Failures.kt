/*
 * Records a failure that a UI action caught, by logging it.
 */
package failures

import android.util.Log

object Failures {
    @JvmStatic
    fun record(error: Throwable) {
        Log.e("Failures", error.message ?: error.toString(), error)
    }
}
