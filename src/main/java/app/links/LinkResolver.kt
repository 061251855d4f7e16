/*
 * Runs an adapter's work on the main thread (its default source), in the order it is handed in, and
 * opens or resolves a link's request, telling the executor whether it was opened.
 */
package app.links

import android.os.Handler
import android.os.Looper

object LinkResolver {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun resolve(task: Runnable) {
        handler.post(task)
    }

    val defaultSource: Handler
        get() = handler

    @JvmStatic
    fun resolve(request: LinkRequest, callback: ResultExecutor) = open(request, callback)

    @JvmStatic
    fun open(request: LinkRequest, callback: ResultExecutor) {
        val opened = runCatching { request.context.startActivity(request.intent) }.isSuccess
        callback.execute(if (opened) LinkOpenResult.OPENED else LinkOpenResult.NOT_OPENED)
    }
}
