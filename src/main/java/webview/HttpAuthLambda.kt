/*
 * Handles one HTTP auth channel message: kind 0 asks whether stored credentials may be used, kind 1
 * cancels, kind 2 proceeds with the user name and password. The message is the argument list with
 * the handler first; the reply is a one-element list, or the error's class, message and cause.
 */
package webview

import android.webkit.HttpAuthHandler

class HttpAuthLambda(private val api: HttpAuthHandlerApi, private val kind: Int) : (Any?, (Any?) -> Unit) -> Unit {
    override fun invoke(message: Any?, reply: (Any?) -> Unit) {
        val arguments = message as List<*>
        val handler = arguments[0] as HttpAuthHandler
        val result = try {
            when (kind) {
                0 -> listOf(api.useHttpAuthUsernamePassword(handler))
                1 -> {
                    api.cancel(handler)
                    listOf(null)
                }
                else -> {
                    api.proceed(handler, arguments[1] as String, arguments[2] as String)
                    listOf(null)
                }
            }
        } catch (error: Throwable) {
            listOf(error.javaClass.simpleName, error.toString(), "Cause: " + error.cause)
        }
        reply(result)
    }
}
