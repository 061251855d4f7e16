/*
 * Stand-in for the UI runtime's measure and layout state of a layout node.
 */
package layout

class LayoutDelegate {
    var layoutState = LayoutState.Idle
}
