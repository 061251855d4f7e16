/*
 * Resolves an ad response with the loader's payload and tells the listener the outcome.
 */
package network

import adapters.DelegatingListener
import response.ResponseParams

fun interface ResponseResolver {
    fun resolve(params: ResponseParams, payload: Any?, listener: DelegatingListener)
}
