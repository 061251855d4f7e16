/* A context element that carries thread state: b sets it up for the context and returns the state to restore. */
package oj

import kotlin.coroutines.CoroutineContext

interface v_2 : CoroutineContext.Element {
    fun b(context: CoroutineContext): Any?
}
