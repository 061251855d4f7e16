/* Stand-in for the UI runtime's scroll coroutine under a renamed name: scrolls the state by both distances. */
package gestures

import kotlinx.coroutines.CoroutineScope

class ScrollTask(private val state: TokenConfigCache, private val x: Float, private val y: Float, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.scrollBy(x, y)
}
