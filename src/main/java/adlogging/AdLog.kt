/* Writes an ad's log lines: formatted with the arguments, as errors or as debug lines. */
package adlogging

import android.util.Log

object AdLog {
    @JvmStatic
    fun log(tag: String, format: String, isError: Boolean, vararg args: Any?) {
        val message = String.format(format, *args)
        if (isError) Log.e(tag, message) else Log.d(tag, message)
    }
}
