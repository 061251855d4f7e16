/*
 * The host-program side of the web view callbacks, reached through its registrar.
 */
package webview.bridge

class CallbackManager(val registrar: ApiHolder) {
    val apiHolder: ApiHolder
        get() = registrar

    val api: ApiHolder
        get() = registrar
}
