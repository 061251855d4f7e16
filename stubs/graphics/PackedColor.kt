/*
 * Stand-in for the UI runtime's packed color: an sRGB color held as its ARGB bits in a Long, like
 * the androidx stand-in Color; copyWithAlpha and alpha read and replace the alpha byte.
 */
package graphics

data class PackedColor(val value: Long) {
    companion object {
        @JvmField
        val black = PackedColor(0xff000000L)

        @JvmStatic
        fun alpha(color: Long): Float = ((color ushr 24) and 0xff) / 255f

        @JvmStatic
        fun copyWithAlpha(color: Long, alpha: Float): Long {
            val alphaByte = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
            return (color and 0xffffffL) or (alphaByte shl 24)
        }
    }
}
