/*
 * Delivers a result to its callback when run; kind 9 hands a WebView start-up result to a
 * StartUpCallback.
 */
package tasks

import startup.StartUpCallback
import webkit.StartUpResult

class CallbackTask(private val callback: Any?, private val result: Any?, private val kind: Int) : Runnable {
    override fun run() {
        (callback as StartUpCallback).onSuccess(result as StartUpResult)
    }
}
