/*
 * Stand-in for androidx.lifecycle's LifecycleRegistry: the observers of a lifecycle; a adds one, d removes one,
 * and g tells each event observer of the state that an event moves the lifecycle to.
 */
package androidx.lifecycle

class r_2 {
    val observers = mutableListOf<l_2>()

    fun a(observer: l_2) {
        observers.add(observer)
    }

    fun d(observer: l_2) {
        observers.remove(observer)
    }

    fun g(event: Lifecycle.Event) {
        for (observer in observers.toList()) (observer as? LifecycleEventObserver)?.onStateChanged(event.targetState)
    }
}
