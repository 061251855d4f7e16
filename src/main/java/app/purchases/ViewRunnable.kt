/*
 * Work on a tracked view, run on the main thread. Kind 1 redraws the view once tracking stopped.
 */
package app.purchases

import android.view.View

class ViewRunnable(val view: View, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> view.invalidate()
        }
    }
}
