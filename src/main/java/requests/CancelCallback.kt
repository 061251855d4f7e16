/*
 * Told when a network request is canceled.
 */
package requests

interface CancelCallback {
    fun onCanceled()
}
