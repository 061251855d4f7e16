/*
 * Stand-in for androidx.lifecycle's process lifecycle owner (obfuscated name): b counts started
 * and c resumed activities, d and e record that pause and stop were sent, and g is its registry.
 */
package androidx.lifecycle

class L_2 : LifecycleOwner {
    var b = 0
    var c = 0
    var d = true
    var e = true
    val g = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = g
}
