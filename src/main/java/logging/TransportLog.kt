/*
 * The data transport's log: tag prefixes a class name, and debug and error write under it.
 */
package logging

import android.util.Log

object TransportLog {
    @JvmStatic
    fun tag(name: String): String = "TRuntime.$name"

    @JvmStatic
    fun debug(name: String, format: String, argument: Any?) {
        val tag = tag(name)
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, argument))
        }
    }

    @JvmStatic
    fun error(name: String, message: String, throwable: Throwable) {
        val tag = tag(name)
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, throwable)
        }
    }
}
