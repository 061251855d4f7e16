/* Starts a suspending block (kind 1) and lets it run to its first suspension. */
package callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class BlockInvoker(private val kind: Int, private val block: suspend () -> Unit) : () -> Unit {
    override fun invoke() {
        block.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }
}
