/*
 * Shared helper object of the app's UI code; a source handle names it as its context. reportError
 * logs a misuse of the UI runtime that the code goes on past.
 */
package app.support

import android.util.Log

object ComposeUiUtils {
    @JvmStatic
    fun reportError(message: String) {
        Log.e("ComposeUiUtils", message)
    }
}
