/*
 * Stand-in for the UI runtime's wait for a pointer event: the continuation suspended on it.
 */
package input

import kotlinx.coroutines.CancellableContinuation

class PointerAwait {
    @JvmField
    var continuation: CancellableContinuation<*>? = null
}
