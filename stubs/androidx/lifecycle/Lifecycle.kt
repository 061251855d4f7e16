/*
 * Stand-in for androidx.lifecycle's Lifecycle: the states an owner moves through, and a flow of
 * its current state.
 */
package androidx.lifecycle

import kotlinx.coroutines.flow.StateFlow

abstract class Lifecycle {
    abstract val currentStateFlow: StateFlow<State>

    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        fun isAtLeast(state: State): Boolean = compareTo(state) >= 0
    }
}
