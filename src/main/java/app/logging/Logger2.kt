/*
 * The SDK's shared logger: one instance that writes error messages to the Android log.
 */
package app.logging

import android.util.Log

class Logger2 {
    fun error(message: String) {
        Log.e("Purchases", message)
    }

    companion object {
        @JvmField
        val instance = Logger2()
    }
}
