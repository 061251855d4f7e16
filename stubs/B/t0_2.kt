/*
 * Stand-in for the animation runtime's Transition under its obfuscated name: the state shown now
 * and, in d (read also as targetStateHolder), the state it moves to. It runs no clock, so it is
 * never seeking.
 */
package B

import androidx.compose.runtime.SnapshotMutableStateImpl

class t0_2<S>(private val current: S) {
    @JvmField
    val d = SnapshotMutableStateImpl(current)

    val targetStateHolder: Any
        get() = d

    val isSeeking: Boolean = false

    fun currentState(): S = current

    fun targetState(): S = d.value
}
