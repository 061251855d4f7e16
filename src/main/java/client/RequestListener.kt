/*
 * Hears the answer to a keyed request, or its failure.
 */
package client

interface RequestListener {
    fun onResponse(response: Any?)

    fun onFailure(error: Throwable)
}
