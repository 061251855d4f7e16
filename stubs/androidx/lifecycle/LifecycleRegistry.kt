/*
 * Stand-in for androidx.lifecycle's LifecycleRegistry: a lifecycle whose owner sets its current
 * state, which its state flow and its observers then get; g moves it to an event's state.
 */
package androidx.lifecycle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LifecycleRegistry(@Suppress("UNUSED_PARAMETER") owner: LifecycleOwner) : Lifecycle() {
    private val state = MutableStateFlow(State.INITIALIZED)

    override val currentStateFlow: StateFlow<State>
        get() = state

    override var currentState: State
        get() = state.value
        set(value) {
            state.value = value
            dispatchState(value)
        }

    fun g(event: Event) {
        currentState = event.targetState
    }
}
