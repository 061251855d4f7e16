/*
 * Stand-in for the coroutine runtime's wrapper around a completion that a suspend block is
 * started with directly: it hands the block's result on to the completion, in the given context.
 */
package Qi

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

open class f_2(private val completion: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
}
