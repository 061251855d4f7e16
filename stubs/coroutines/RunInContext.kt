/*
 * Stand-in for the renamed coroutine helper that runs blocking work interruptibly in a context;
 * it hands on to kotlinx.coroutines.runInterruptible.
 */
package coroutines

import kotlinx.coroutines.runInterruptible
import kotlin.coroutines.CoroutineContext

suspend fun <T> runInContext(context: CoroutineContext, block: () -> T): T = runInterruptible(context, block)
