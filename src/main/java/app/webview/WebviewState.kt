/*
 * A web view's state: the scope its message handling runs in, and the messages its page posted.
 */
package app.webview

import kotlinx.coroutines.CoroutineScope

class WebviewState(val scope: CoroutineScope) {
    val messages = ArrayList<String>()
}
