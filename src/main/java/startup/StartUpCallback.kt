/*
 * Told the result of a WebView start-up.
 */
package startup

import webkit.StartUpResult

fun interface StartUpCallback {
    fun onSuccess(result: StartUpResult)
}
