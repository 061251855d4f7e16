/*
 * The resolved style of a paywall's Content area: its stack.
 */
package paywall

class ContentStyle(val stack: StackStyle)
