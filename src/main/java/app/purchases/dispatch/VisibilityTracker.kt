/*
 * Measures a tracked view before each draw against its VisibilityParams and hands whether it is
 * visible to its callback. startTracking is the tracker's owner's; stop unhooks it from the view.
 */
package app.purchases.dispatch

import android.view.View
import app.logging.TaggedLogger
import app.viewability.params.VisibilityParams
import app.viewtree.PreDrawCallback
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import viewutils.ViewUtils

class VisibilityTracker(val params: VisibilityParams, val callback: (Boolean) -> Unit) {
    val started = AtomicBoolean(false)
    val lock = Any()
    val logger = TaggedLogger("VisibilityTracker")
    val preDrawListener = PreDrawCallback(this, 0)
    var viewRef: WeakReference<View>? = null

    fun check() {
        val view = viewRef?.get() ?: return
        callback(params.isMetBy(view))
    }

    fun stop() {
        synchronized(lock) {
            started.set(false)
            viewRef?.get()?.let { ViewUtils.removeLayoutListener(it, preDrawListener) }
        }
    }
}
