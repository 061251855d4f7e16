/*
 * Handles one message a web view's page posted by keeping it in the web view's state.
 */
package app.webview

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class WebviewJob(
    val state: WebviewState,
    val data: String,
    val sourceOrigin: Uri?,
    val isMainFrame: Boolean,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.messages.add(data)
    }
}
