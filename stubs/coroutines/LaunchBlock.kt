/*
 * Stand-in for the runtime's suspending block that a launch runs.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope

interface LaunchBlock {
    suspend fun run(scope: CoroutineScope)
}
