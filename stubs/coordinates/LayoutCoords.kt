/*
 * Stand-in for the UI runtime's layout coordinates: packed int size and packed window position.
 */
package coordinates

class LayoutCoords(@JvmField val size: Long, @JvmField val positionInWindow: Long)
