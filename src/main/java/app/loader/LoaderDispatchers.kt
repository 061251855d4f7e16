/* Gives the coroutine dispatcher a loader works on, by default the shared background one. */
package app.loader

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LoaderDispatchers(private val dispatcher: CoroutineDispatcher = Dispatchers.Default) {
    fun dispatcher(): CoroutineDispatcher = dispatcher
}
