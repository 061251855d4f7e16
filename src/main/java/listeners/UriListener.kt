/*
 * Receives a picked Uri.
 */
package listeners

interface UriListener {
    fun onSuccess(o: Any?)
}
