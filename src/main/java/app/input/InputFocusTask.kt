/*
 * The text input actions queued for a view, applied by the runnable pending for them against the
 * host's input method manager and keyboard.
 */
package app.input

import android.view.View

class InputFocusTask(val host: Host, val view: View) {
    val queue = ActionQueue()
    var pendingRunnable: Runnable? = null

    class Host(val view: Any, val inputMethodManager: Any, val keyboardHolder: Any)

    class ActionQueue {
        val items: Array<Any?> = arrayOfNulls(16)
        var size = 0

        fun clear() {
            items.fill(null, 0, size)
            size = 0
        }
    }
}
