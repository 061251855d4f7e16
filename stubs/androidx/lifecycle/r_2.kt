/* Stand-in for androidx.lifecycle's LifecycleRegistry: the observers of a lifecycle; d removes one. */
package androidx.lifecycle

class r_2 {
    val observers = mutableListOf<l_2>()

    fun d(observer: l_2) {
        observers.remove(observer)
    }
}
