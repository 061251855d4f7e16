/*
 * Stand-in for the Compose runtime's mutable state object: one value, readable as an observable
 * state and as the runtime's value state.
 */
package androidx.compose.runtime;

import runtime.MutableValueState;
import state.MutableObservableState;

public final class SnapshotMutableStateImpl<T> implements MutableObservableState<T>, MutableValueState<T>, MutableState<T> {
    private volatile T value;

    public SnapshotMutableStateImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }
}
