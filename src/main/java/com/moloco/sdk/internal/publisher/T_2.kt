/*
 * A banner's ad counts as displayed while its view is shown.
 */
package com.moloco.sdk.internal.publisher

import kotlin.coroutines.Continuation

class T_2(private val arity: Int, completion: Continuation<*>?) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(shown: Boolean): Boolean = shown
}
