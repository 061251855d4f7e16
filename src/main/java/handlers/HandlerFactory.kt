/*
 * Makes TaskHandlers on a looper, with an optional message callback.
 */
package handlers

import android.os.Handler
import android.os.Looper

open class HandlerFactory {
    fun createHandler(looper: Looper, callback: Handler.Callback?): TaskHandler = TaskHandler(Handler(looper, callback))
}
