/*
 * Stand-in for the runtime's coroutine scope under the name the focus code reads.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class TaskScope(val scope: CoroutineScope) {
    val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
