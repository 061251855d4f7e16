/*
 * Stand-in for the UI runtime's state of a layout node: measuring, laying out or idle.
 */
package layout

enum class LayoutState {
    Measuring,
    LayingOut,
    Idle
}
