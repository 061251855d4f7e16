/* Stands in for the renamed coroutine-context helper that joins two contexts. */
package app.context

import kotlin.coroutines.CoroutineContext

object ContextUtils {
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
