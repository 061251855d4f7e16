/*
 * Stand-in for the Compose runtime's state factory: j makes a mutable state holding the value; k
 * remembers a state that each composition updates to the latest value; d makes a derived state of
 * a calculation.
 */
package androidx.compose.runtime

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import state.MutableObservableState

object d_2 {
    @JvmStatic
    fun <T> j(value: T): MutableObservableState<T> = SnapshotMutableStateImpl(value)

    @JvmStatic
    fun <T> k(value: T, composer: Composer): MutableObservableState<T> {
        val remembered = composer.rememberedValue()
        @Suppress("UNCHECKED_CAST")
        val state = if (remembered === Composer.Empty) j(value).also { composer.updateRememberedValue(it) } else remembered as MutableObservableState<T>
        state.value = value
        return state
    }

    @JvmStatic
    fun <T> d(calculation: () -> T): DerivedState<T> = DerivedState(calculation)

    @JvmStatic
    fun <T> l(block: () -> T): Flow<T> = flow {
        while (true) {
            emit(block())
            delay(16)
        }
    }.distinctUntilChanged()
}
