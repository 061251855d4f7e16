/*
 * Hears the result of a call, or the exception that ended it.
 */
package callbacks

interface ResultListener<T> {
    fun onResult(data: T)

    fun onError(exception: Exception)
}
