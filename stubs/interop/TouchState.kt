/*
 * Stand-in for the UI runtime's interop touch state: whether the view takes the current gesture.
 */
package interop

import pointer.DispatchState

class TouchState {
    var state = DispatchState.Unknown
}
