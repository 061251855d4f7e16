/*
 * Stand-in for androidx.lifecycle's LifecycleEventObserver: told of each state its lifecycle
 * reaches.
 */
package androidx.lifecycle

fun interface LifecycleEventObserver {
    fun onStateChanged(state: Lifecycle.State)
}
