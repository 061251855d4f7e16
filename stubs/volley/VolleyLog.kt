/*
 * Stand-in for Volley's VolleyLog: formats log lines with the calling thread and logs verbose ones.
 */
package volley

import android.util.Log
import java.util.Locale

object VolleyLog {
    @JvmStatic
    fun buildMessage(format: String, vararg args: Any?): String =
        String.format(Locale.US, "[%d] %s", Thread.currentThread().id, String.format(Locale.US, format, *args))

    @JvmStatic
    fun v(format: String, vararg args: Any?) {
        if (Log.isLoggable("Volley", Log.VERBOSE)) {
            Log.v("Volley", buildMessage(format, *args))
        }
    }
}
