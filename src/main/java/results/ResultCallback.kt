/*
 * Receives whether an operation succeeded.
 */
package results

fun interface ResultCallback {
    fun onResult(success: Boolean)
}
