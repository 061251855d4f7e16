/*
 * A deferred callback step; kind 24 tells a WebView runtime start-up callback that it did not
 * start.
 */
package tasks

import callbacks.ReadyCallback

class TaskRunnable(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            24 -> (target as ReadyCallback).onReady(false)
        }
    }
}
