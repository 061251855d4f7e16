/*
 * Stand-in for the UI runtime's effect disposer: code 0 unregisters an entry, 1 detaches a child
 * focus node, 2 releases focus properties, 3 removes a focus listener, and 4 releases a use of an
 * insets holder, removing its listeners from the view after the last one.
 */
package ui

import android.view.View
import foundation.InsetsHolder
import runtime.SnapshotState

class DisposeAction(val code: Int, val first: Any?, val second: Any?) {
    fun dispose() {
        when (code) {
            0 -> {
                val registration = first as EntryRegistration
                registration.registry.remove(second as RegistryEntry)
                (registration.registered as SnapshotState).setValue(false)
            }
            1 -> (first as FocusNode).children.remove(second as FocusNode)
            3 -> (first as FocusNode).listeners.remove(second as FocusListener)
            4 -> {
                val holder = first as InsetsHolder
                holder.accessCount--
                if (holder.accessCount == 0) {
                    val view = second as View
                    view.setOnApplyWindowInsetsListener(null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
            }
        }
    }
}
