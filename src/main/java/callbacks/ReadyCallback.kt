/*
 * Told whether the WebView runtime started.
 */
package callbacks

fun interface ReadyCallback {
    fun onReady(success: Boolean)
}
