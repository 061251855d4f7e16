/*
 * The resolved style of a paywall's Header area: its stack.
 */
package paywall

class HeaderStyle(val stack: StackStyle)
