/*
 * Stand-in for the coroutine runtime's compiled continuation, which can be handed to its
 * context's interceptor.
 */
package Ri

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

abstract class c_2 : a_2(), Continuation<Any?> {
    fun intercepted(): Continuation<Any?> = context[ContinuationInterceptor]?.interceptContinuation(this) ?: this
}
