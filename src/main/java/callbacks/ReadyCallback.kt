/*
 * Told whether safe browsing started.
 */
package callbacks

fun interface ReadyCallback {
    fun onReady(success: Boolean)
}
