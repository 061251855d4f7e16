/* Stand-in for androidx.lifecycle's LifecycleRegistry: the observers of a lifecycle; a adds one, d removes one. */
package androidx.lifecycle

class r_2 {
    val observers = mutableListOf<l_2>()

    fun a(observer: l_2) {
        observers.add(observer)
    }

    fun d(observer: l_2) {
        observers.remove(observer)
    }
}
