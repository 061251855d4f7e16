/*
 * A stack resolved for display: the configured stack and the tab it was built for.
 */
package paywall

class StackStyle(val stack: Any, val tabIndex: Int)
