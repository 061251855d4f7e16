/*
 * Stand-in for the UI runtime's drag-stopped event: the packed velocity at release.
 */
package scrolling

class DragStopped(@JvmField val velocity: Long)
