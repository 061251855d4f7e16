/*
 * A paywall's header: one stack.
 */
package components

class HeaderComponent(val stack: Any?)
