/*
 * Stand-in for the UI runtime's holder of the current drag target.
 */
package scrolling

class DragHandlerHolder(var target: DragHandler)
