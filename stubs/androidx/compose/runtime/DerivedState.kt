/*
 * Stand-in for the Compose runtime's derived state: a read-only state whose value is its
 * calculation, run afresh on each read.
 */
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
class DerivedState<T>(private val calculation: () -> T) : a0.W0_2<T>(null as T) {
    override var value: T
        get() = calculation()
        set(value) = throw IllegalStateException("A derived state is read-only")
}
