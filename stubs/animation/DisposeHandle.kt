/*
 * Stand-in for the UI runtime's effect disposer: kind 1 disposes an observer handle, kind 3 removes
 * a listener handle.
 */
package animation

import effects.ListenerHandle
import effects.ObserverHandle

class DisposeHandle(val handle: Any, val kind: Int) {
    fun dispose() {
        when (kind) {
            1 -> (handle as ObserverHandle).dispose()
            else -> (handle as ListenerHandle).remove()
        }
    }
}
