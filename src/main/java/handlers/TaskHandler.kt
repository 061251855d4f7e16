/*
 * Posts tasks to the thread of one Handler.
 */
package handlers

import android.os.Handler

class TaskHandler(val handler: Handler) {
    fun post(task: Runnable): Boolean = handler.post(task)
}
