/*
 * Stand-in for the renamed flow helpers: launchIn collects a flow in a scope, and sharedStream makes
 * a shared flow with the replay and extra buffer given.
 */
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn

object StreamUtils {
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic
    fun sharedStream(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow?, defaults: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity, overflow ?: BufferOverflow.SUSPEND)
}
