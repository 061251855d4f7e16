/*
 * Stand-in for the renamed empty coroutine context; it is kotlin's EmptyCoroutineContext.
 */
package context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

val EmptyContext: CoroutineContext = EmptyCoroutineContext
