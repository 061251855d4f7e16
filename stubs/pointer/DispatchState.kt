/*
 * Stand-in for the UI runtime's interop touch dispatch state.
 */
package pointer

enum class DispatchState { Unknown, Dispatching, NotDispatching }
