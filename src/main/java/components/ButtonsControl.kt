/*
 * A tab control of one button per tab, drawn from a stack.
 */
package components

class ButtonsControl(stack: Any?) : TabControl(stack)
