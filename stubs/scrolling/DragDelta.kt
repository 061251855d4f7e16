/*
 * Stand-in for the UI runtime's drag event: the packed delta moved.
 */
package scrolling

class DragDelta(@JvmField val delta: Long)
