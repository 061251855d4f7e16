/* Receives the result of an asynchronous step. */
package app.links

fun interface ResultCallback<T> {
    fun onResult(input: T)
}
