/*
 * Stand-in for the UI runtime's node that hears a pending dispatch with the node found for its kind.
 */
package layout

interface DispatchNode {
    fun onDispatch(target: Any?)
}
