/*
 * Stand-in for the Compose runtime's state factory: j makes a mutable state holding the value.
 */
package androidx.compose.runtime

import state.MutableObservableState

object d_2 {
    @JvmStatic
    fun <T> j(value: T): MutableObservableState<T> = SnapshotMutableStateImpl(value)
}
