/*
 * Stand-in for the UI runtime's layout coordinates: packed int size and packed position in the root.
 */
package layout

class LayoutCoordinates(val size: Long, val positionInRoot: Long) {
    var isAttached = true

    /** A packed offset within this layout as an offset within the root. */
    fun localToRoot(local: Long): Long = packing.Packing.packFloats(
        packing.Packing.firstFloat(positionInRoot) + packing.Packing.firstFloat(local),
        packing.Packing.secondFloat(positionInRoot) + packing.Packing.secondFloat(local),
    )
}
