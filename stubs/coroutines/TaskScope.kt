/*
 * Stand-in for the runtime's coroutine scope under the name the focus code reads.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope

class TaskScope(val scope: CoroutineScope)
