/*
 * Stand-in for the UI runtime's drag target: told each delta along its axis.
 */
package scrolling

class DragHandler(val onDelta: (Float) -> Unit)
