/*
 * Stand-in for androidx.fragment's result listener observer (obfuscated name): once the lifecycle
 * is started, hands a result waiting for the key to the listener; when it is destroyed, removes
 * the listener.
 */
package androidx.fragment.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class Y_2(
    val fragmentManager: FragmentManager,
    val requestKey: String,
    val listener: FragmentResultListener,
    val lifecycle: Lifecycle
) : LifecycleEventObserver {
    override fun onStateChanged(state: Lifecycle.State) {
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            val result = fragmentManager.results.remove(requestKey)
            if (result != null) {
                listener.onFragmentResult(requestKey, result)
            }
        } else if (state == Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            fragmentManager.m.remove(requestKey)
        }
    }
}
