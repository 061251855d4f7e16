/*
 * Told of a request's result or of its failure.
 */
package common

interface ResultCallback {
    fun onSuccess(o: Any?)

    fun onFailure(responseBase: Any?)
}
