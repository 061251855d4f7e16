/*
 * Stand-in for the UI runtime's color: three components and alpha, each in 15 bits over [-1, 1],
 * with the color space's id in the top 4 bits of one Long.
 */
package graphics

import colorspace.ColorSpaceModel
import colorspace.ColorSpaces

class ColorValue(@JvmField val packedValue: Long) {
    val packed: Long
        get() = packedValue

    companion object {
        private const val MAX = 32767f

        @JvmField
        val black = pack(0f, 0f, 0f, 1f, ColorSpaces.srgb)

        @JvmField
        val BLACK = black

        /** The same color with its alpha replaced. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long =
            pack(component(color, 0), component(color, 1), component(color, 2), alpha, space(color))

        @JvmStatic
        fun pack(c1: Float, c2: Float, c3: Float, alpha: Float, space: ColorSpaceModel): Long =
            (space.id.toLong() shl 60) or (encode(c1) shl 45) or (encode(c2) shl 30) or (encode(c3) shl 15) or encode(alpha)

        @JvmStatic
        fun component(color: Long, index: Int): Float =
            ((color shr (45 - 15 * index)) and 0x7fff).toFloat() / MAX * 2f - 1f

        @JvmStatic
        fun space(color: Long): ColorSpaceModel = ColorSpaces.byId((color ushr 60).toInt())

        /** The same color expressed in the target space, alpha kept. */
        @JvmStatic
        fun convert(color: Long, target: ColorSpaceModel): Long {
            val srgb = space(color).toSrgb(component(color, 0), component(color, 1), component(color, 2))
            val converted = target.fromSrgb(srgb[0], srgb[1], srgb[2])
            return pack(converted[0], converted[1], converted[2], component(color, 3), target)
        }

        @JvmStatic
        fun toArgb(color: Long): Int {
            val srgb = convert(color, ColorSpaces.srgb)
            val channels = IntArray(4) { (component(srgb, it).coerceIn(0f, 1f) * 255f + 0.5f).toInt() }
            return (channels[3] shl 24) or (channels[0] shl 16) or (channels[1] shl 8) or channels[2]
        }

        private fun encode(value: Float): Long = ((value.coerceIn(-1f, 1f) + 1f) / 2f * MAX + 0.5f).toLong()
    }
}
