/*
 * Sends keyed requests and tells the listener the answer.
 */
package client

fun interface RequestClient {
    fun send(key: String, value: Any?, listener: RequestListener)
}
