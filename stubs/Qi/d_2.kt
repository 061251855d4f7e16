/*
 * Stand-in for the coroutine runtime's not yet started coroutine of a suspend block with a
 * receiver: resuming it runs the block, and the block's result, or its failure, goes to the
 * completion.
 */
package Qi

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resumeWithException

open class d_2(
    private val completion: Continuation<Any?>,
    override val context: CoroutineContext,
    private val block: Zi.g_2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            result.getOrThrow()
            block.invoke(receiver, completion)
        } catch (error: Throwable) {
            completion.resumeWithException(error)
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion.resumeWith(Result.success(outcome))
    }
}
