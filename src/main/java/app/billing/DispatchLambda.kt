/*
 * A deferred call on a view group; kind 23 ends the transitions running in the container.
 */
package app.billing

import android.transition.TransitionManager
import android.view.ViewGroup

class DispatchLambda(val kind: Int, val owner: Any?, val container: Any?) : () -> Unit {
    override fun invoke() {
        TransitionManager.endTransitions(container as ViewGroup)
    }
}
