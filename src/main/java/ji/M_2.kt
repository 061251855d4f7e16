/*
 * The HTTP client's logger: g logs a trace message.
 */
package ji

import android.util.Log

class M_2(private val tag: String) {
    fun g(message: String) {
        Log.v(tag, message)
    }

    companion object {
        @JvmField
        val a = M_2("HttpClient")
    }
}
