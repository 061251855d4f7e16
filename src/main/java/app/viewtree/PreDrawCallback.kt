/*
 * Checks a tracked view before each draw. Kind 1 runs the pending rules of a viewability
 * coordinator, drops those that are met, and tells its tracker once all are; any other kind has a
 * VisibilityTracker measure the view.
 */
package app.viewtree

import app.purchases.PurchaseCoordinator
import app.purchases.dispatch.VisibilityTracker
import app.viewability.ViewabilityTracker
import viewtree.LayoutListener

class PreDrawCallback(val owner: Any, val kind: Int) : LayoutListener {
    override fun onPreDraw(): Boolean {
        if (kind != 1) {
            (owner as VisibilityTracker).check()
            return true
        }
        val coordinator = owner as PurchaseCoordinator
        val view = coordinator.viewRef?.get() ?: return true
        coordinator.pendingChecks.removeAll { it.check(view) }
        if (coordinator.pendingChecks.isEmpty() && coordinator.stopped.compareAndSet(false, true)) {
            (coordinator.callback!!.instance as ViewabilityTracker).notifyViewability(true)
        }
        return true
    }
}
