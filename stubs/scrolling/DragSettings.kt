/*
 * Stand-in for the UI runtime's drag settings: the axis dragged along.
 */
package scrolling

class DragSettings(val orientation: Axis)
