/*
 * One rule of a viewability coordinator, checked against the tracked view before each draw; met
 * stays true once the rule held, until the check is reset or stopped.
 */
package app.viewability.checks

import android.view.View
import app.holders.InstanceRefHolder
import app.viewability.params.VisibilityParams
import java.lang.ref.WeakReference
import visibilitylisteners.VisibilityListener

class ViewabilityCheck(val rule: VisibilityParams, val owner: InstanceRefHolder) : VisibilityListener {
    var viewRef: WeakReference<View>? = null
    var met = false
        private set

    fun check(view: View): Boolean {
        viewRef = WeakReference(view)
        met = met || rule.isMetBy(view)
        return met
    }

    fun stop() = reset()

    override fun reset() {
        met = false
    }
}
