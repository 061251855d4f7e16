/*
 * The resolved style of a tab control.
 */
package paywall

sealed class TabControlStyle(val stack: StackStyle)
