/*
 * Pairs whether a banner's ad has loaded with whether the banner is visible.
 */
package com.moloco.sdk.internal.publisher

import kotlin.coroutines.Continuation

class P_2(private val arity: Int, completion: Continuation<*>?, private val flags: Int) :
    suspend (Boolean, Boolean) -> Pair<Boolean, Boolean> {
    override suspend fun invoke(loaded: Boolean, visible: Boolean): Pair<Boolean, Boolean> = Pair(loaded, visible)
}
