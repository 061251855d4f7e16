/*
 * Stand-in for the UI runtime's boxed size: width and height as floats packed in one Long.
 */
package geometry

class PackedSize(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun width(packed: Long): Float = SizeMath.width(packed)

        @JvmStatic
        fun height(packed: Long): Float = SizeMath.height(packed)
    }
}
