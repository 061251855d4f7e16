/*
 * The host-side API of the web view's HTTP auth handler: whether stored credentials may be used,
 * cancel, and proceed with a user name and password.
 */
package webview

import android.webkit.HttpAuthHandler
import webview.bridge.ApiHolder

open class HttpAuthHandlerApi(val registrar: ApiHolder?) {
    open fun useHttpAuthUsernamePassword(handler: HttpAuthHandler): Boolean = handler.useHttpAuthUsernamePassword()

    open fun cancel(handler: HttpAuthHandler) {
        handler.cancel()
    }

    open fun proceed(handler: HttpAuthHandler, username: String, password: String) {
        handler.proceed(username, password)
    }
}
