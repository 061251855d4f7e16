/*
 * Stand-in for the coroutine runtime's not yet started coroutine in the empty context.
 */
package Qi

import kotlin.coroutines.Continuation

class c_2(completion: Continuation<Any?>, receiver: Any?, block: Zi.g_2<Any?, Continuation<Any?>, Any?>) :
    d_2(completion, completion.context, block, receiver)
