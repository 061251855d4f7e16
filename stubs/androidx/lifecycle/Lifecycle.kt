/*
 * Stand-in for androidx.lifecycle's Lifecycle: the states an owner moves through, a flow of its
 * current state, and observers told of each state it reaches (a new observer at once of the
 * current one), and the events that move it to a state.
 */
package androidx.lifecycle

import kotlinx.coroutines.flow.StateFlow

abstract class Lifecycle {
    abstract val currentStateFlow: StateFlow<State>

    private val observers = ArrayList<LifecycleEventObserver>()

    open val currentState: State
        get() = currentStateFlow.value

    fun addObserver(observer: LifecycleEventObserver) {
        synchronized(observers) { observers.add(observer) }
        observer.onStateChanged(currentState)
    }

    fun removeObserver(observer: LifecycleEventObserver) {
        synchronized(observers) { observers.remove(observer) }
    }

    protected fun dispatchState(state: State) {
        for (observer in synchronized(observers) { observers.toList() }) {
            observer.onStateChanged(state)
        }
    }

    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        fun isAtLeast(state: State): Boolean = compareTo(state) >= 0
    }

    enum class Event(val targetState: State) {
        ON_PAUSE(State.STARTED),
        ON_STOP(State.CREATED),
    }
}
