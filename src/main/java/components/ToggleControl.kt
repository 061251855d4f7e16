/*
 * A tab control that toggles between two tabs, drawn from a stack.
 */
package components

class ToggleControl(stack: Any?) : TabControl(stack)
