/*
 * Posts work to a handler's thread.
 */
package support

import android.os.Handler

class HandlerWrapper(val handler: Handler) {
    fun post(runnable: Runnable): Boolean = handler.post(runnable)
}
