/*
 * Deferred work of the player callbacks, picked by kind: kind 14 settles a side sheet in the state
 * given.
 */
package adapter.callbacks

import com.google.android.material.sidesheet.SideSheetBehavior

class TaskRunnable(val state: Int, val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            14 -> (target as SideSheetBehavior<*>).r(state)
        }
    }
}
