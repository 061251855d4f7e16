/*
 * The resolved style of a tab control of buttons.
 */
package paywall

class ButtonsControlStyle(stack: StackStyle) : TabControlStyle(stack)
