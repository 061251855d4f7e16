/*
 * Runs SDK tasks on the main thread: execute runs at once when called there, post always queues.
 */
package core

import android.content.Context
import android.os.Handler
import android.os.Looper

object MainThread {
    private val handler = Handler(Looper.getMainLooper())

    fun execute(context: Context?, task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else handler.post(task)
    }

    fun post(task: Runnable) {
        handler.post(task)
    }
}
