/*
 * A paywall's content area: one stack.
 */
package components

class ContentComponent(val stack: Any?)
