/*
 * Stand-in for the UI runtime's press tracker: the state holding the last press position.
 */
package gestures

import runtime.MutableStateImpl

class PressTracker {
    @JvmField
    val positionState: Any = MutableStateImpl(null)

    val current: Any
        get() = positionState
}
