/* Receives the result of an asynchronous step, or the exception it failed with. */
package app.links

fun interface ResultCallback<T> {
    fun onResult(input: T)

    fun onError(e: Exception) {}
}
