/*
 * Stand-in for the coroutine runtime's wrapper around a completion in the empty context.
 */
package Qi

import kotlin.coroutines.Continuation

class e_2(completion: Continuation<Any?>) : f_2(completion, completion.context)
