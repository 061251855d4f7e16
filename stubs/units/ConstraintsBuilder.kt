/*
 * Stand-in for the UI runtime's constraints: minimum and maximum width and height, 16 bits each,
 * in one Long.
 */
package units

object ConstraintsBuilder {
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        (minWidth.toLong() shl 48) or (maxWidth.toLong() shl 32) or (minHeight.toLong() shl 16) or maxHeight.toLong()

    @JvmStatic
    fun maxWidth(constraints: Long): Int = ((constraints shr 32) and 0xffff).toInt()

    @JvmStatic
    fun maxHeight(constraints: Long): Int = (constraints and 0xffff).toInt()
}
