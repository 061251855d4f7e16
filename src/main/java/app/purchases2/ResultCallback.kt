/*
 * Hands a request's result, customer info or error, to a callback.
 */
package app.purchases2

class ResultCallback(val callback: (Any?) -> Unit) {
    fun invoke(result: Any?) = callback(result)
}
