/*
 * Stand-in for the UI runtime's layout coordinates: packed int size and packed position in the root.
 */
package layout

class LayoutCoordinates(val size: Long, val positionInRoot: Long)
