/*
 * The resolved style of a toggle tab control.
 */
package paywall

class ToggleControlStyle(stack: StackStyle) : TabControlStyle(stack)
