/*
 * Stand-in for the UI runtime's float packing under the name the drag code reads.
 */
package packing

object FloatPacking {
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long = Packing.packFloats(first, second)
}
