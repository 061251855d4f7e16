/*
 * Tracks whether an ad view is viewable by combining an optional rule-based coordinator built from
 * trackerParams with a VisibilityTracker that is always present. startTracking stores a weak
 * reference to the view in each and adds their pre-draw listeners to its view tree; release stops
 * both and drops those references. notifyViewability tells the listener only after attached is
 * set, and only when the state flips.
 */
package app.viewability

import android.view.View
import android.view.ViewTreeObserver
import app.flow.ViewabilityTrackerParams
import app.purchases.PurchaseCoordinator
import app.purchases.ViewLogMessage
import app.purchases.dispatch.VisibilityTracker
import app.helpers.NetworkHelper
import app.holders.InstanceRefHolder
import app.logging.TaggedLogger
import app.viewtree.PreDrawCallback
import app.viewability.checks.ViewabilityCheck
import app.viewability.params.VisibilityParams
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class ViewabilityTracker(
    trackerParams: ViewabilityTrackerParams?,
    visibilityParams: VisibilityParams,
    val listener: ViewabilityListener
) {
    val viewabilityTracker: PurchaseCoordinator?
    val visibilityTracker: VisibilityTracker
    val attached = AtomicBoolean(false)
    val viewable = AtomicBoolean(false)

    init {
        // Without trackerParams no coordinator is built, and every later use goes through a
        // null-safe let, so only the visibility tracker runs.
        viewabilityTracker = if (trackerParams != null) {
            val callback = InstanceRefHolder(this)
            val tracker = PurchaseCoordinator()
            tracker.callback = callback
            tracker.logger = TaggedLogger("ViewabilityTracker")
            tracker.lock = Any()
            // Each rule becomes its own check, and pendingChecks starts as a copy of the same
            // checks.
            val checks = trackerParams.rules.map { rule -> ViewabilityCheck(rule, InstanceRefHolder(tracker)) }
            tracker.checks = checks
            tracker.preDrawListener = PreDrawCallback(tracker, 1)
            tracker.started = AtomicBoolean(false)
            tracker.stopped = AtomicBoolean(false)
            tracker.pendingChecks = CopyOnWriteArrayList(checks)
            tracker
        } else {
            null
        }
        visibilityTracker = VisibilityTracker(visibilityParams, NetworkHelper(this, 28))
    }


    fun release() {
        viewabilityTracker?.let {
            it.stop()
            it.viewRef?.clear()
            it.viewRef = null
            for (check in it.checks) {
                check.stop()
                check.viewRef?.clear()
                check.viewRef = null
            }
        }
        visibilityTracker.stop()
        visibilityTracker.viewRef?.clear()
        visibilityTracker.viewRef = null
    }

    fun notifyViewability(visible: Boolean) {
        // The swap from !visible to visible succeeds only on a real change: with viewable false,
        // notifyViewability(true) sets it and notifies, and a second true call does nothing.
        if (attached.get() && viewable.compareAndSet(!visible, visible)) {
            listener.onViewabilityChanged(visible)
        }
    }

    fun startTracking(view: View) {
        viewabilityTracker?.let {
            // With no pending checks, or once the coordinator has started, this step is skipped,
            // but the visibility tracker below still starts.
            if (it.pendingChecks.isEmpty()) {
                return@let
            }

            if (!it.started.compareAndSet(false, true)) {
                return@let
            }
            synchronized(it.lock) {
                it.logger.log(null, ViewLogMessage(view, 0))
                it.viewRef = WeakReference(view)
                val preDrawListener = it.preDrawListener
                val observer: ViewTreeObserver? = view.viewTreeObserver
                // If the observer is null or no longer alive, no pre-draw listener is added,
                // though the weak reference is still stored.
                if (observer != null && observer.isAlive) {
                    observer.addOnPreDrawListener(preDrawListener)
                }
            }
        }

        // Only the first startTracking call hooks up the visibility tracker; later calls return
        // here.
        if (!visibilityTracker.started.compareAndSet(false, true)) {
            return
        }

        synchronized(visibilityTracker.lock) {
            visibilityTracker.logger.log(null, ViewLogMessage(view, 9))
            visibilityTracker.viewRef = WeakReference(view)
            val preDrawListener = visibilityTracker.preDrawListener
            val observer: ViewTreeObserver? = view.viewTreeObserver
            if (observer != null && observer.isAlive) {
                observer.addOnPreDrawListener(preDrawListener)
            }
        }
    }
}
