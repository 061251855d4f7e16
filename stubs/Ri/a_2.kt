/*
 * Stand-in for the coroutine runtime's base of compiled suspend blocks, which build their own
 * coroutine through create.
 */
package Ri

import kotlin.coroutines.Continuation

abstract class a_2 {
    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Any?>
}
