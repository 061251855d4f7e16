/* Stand-in for the UI runtime's focus state value: whether the node has focus. */
package focus

enum class FocusStateValue(val hasFocus: Boolean) : FocusState { Active(true), Captured(true), Inactive(false) }
