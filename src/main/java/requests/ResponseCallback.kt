/*
 * Told how a network request ended: its response or its error.
 */
package requests

interface ResponseCallback {
    fun onSuccess(tag: Any?)

    fun onFailure(tag: Any?)
}
