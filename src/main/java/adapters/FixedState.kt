/*
 * An observable state whose value never changes.
 */
package adapters

import state.ObservableState

class FixedState<T>(override val value: T) : ObservableState<T>
