/*
 * Stand-in for the runtime's coroutine launch: runs the block in the scope with the start mode;
 * the int is the mask of arguments left at their defaults.
 */
package coroutines

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object TaskLauncher {
    @JvmStatic
    fun launch(scope: TaskScope, context: CoroutineContext?, mode: StartMode, block: LaunchBlock, defaults: Int): Job =
        scope.scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.valueOf(mode.name)) { block.run(this) }
}
