/*
 * Stand-in for the UI runtime's request to bring an area into view.
 */
package scrolling

class ScrollRequest(val area: Any?)
