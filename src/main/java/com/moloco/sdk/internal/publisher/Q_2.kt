/*
 * A banner's ad counts as displayed when it has loaded and the banner is visible.
 */
package com.moloco.sdk.internal.publisher

import kotlin.coroutines.Continuation

class Q_2(private val arity: Int, completion: Continuation<*>?) : suspend (Pair<Boolean, Boolean>) -> Boolean {
    override suspend fun invoke(state: Pair<Boolean, Boolean>): Boolean = state.first && state.second
}
