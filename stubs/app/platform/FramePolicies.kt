/* Stands in for the UI runtime's infinite-animation policy key in a coroutine context. */
package app.platform

import kotlin.coroutines.CoroutineContext

object FramePolicies {
    val key = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
