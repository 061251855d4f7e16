/*
 * Stand-in for the UI runtime's mutable state as the platform helpers cast it: a readable state.
 */
package runtime;

public interface MutableValueState<T> extends ValueState {
}
