/*
 * The resolved style of one tab: its id and stack.
 */
package paywall

class TabStyle(val id: String, val stack: StackStyle)
