/*
 * Told when an operation succeeds or fails with a message.
 */
package callbacks

interface StatusCallback {
    fun onSuccess()

    fun onFail(str: String?)
}
