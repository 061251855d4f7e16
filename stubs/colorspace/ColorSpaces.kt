/*
 * Stand-in for the UI runtime's color spaces: sRGB (id 0) and Oklab (id 1).
 */
package colorspace

import kotlin.math.cbrt
import kotlin.math.pow

/**
 * Converts gamma-encoded sRGB to Oklab by linearizing, mixing into cube-rooted LMS values and
 * mixing again, and back in reverse order; toSrgb clamps linear channels to 0..1 before encoding,
 * and byId gives sRGB for every id but Oklab's.
 */
object ColorSpaces {
    val srgb: ColorSpaceModel = object : ColorSpaceModel("sRGB", 0) {
        override fun toSrgb(c1: Float, c2: Float, c3: Float) = floatArrayOf(c1, c2, c3)

        override fun fromSrgb(red: Float, green: Float, blue: Float) = floatArrayOf(red, green, blue)
    }

    val oklab: ColorSpaceModel = object : ColorSpaceModel("Oklab", 1) {
        override fun toSrgb(c1: Float, c2: Float, c3: Float): FloatArray {
            val l = (c1 + 0.3963377774f * c2 + 0.2158037573f * c3).pow(3)
            val m = (c1 - 0.1055613458f * c2 - 0.0638541728f * c3).pow(3)
            val s = (c1 - 0.0894841775f * c2 - 1.2914855480f * c3).pow(3)
            return floatArrayOf(
                encode(4.0767416621f * l - 3.3077115913f * m + 0.2309699292f * s),
                encode(-1.2684380046f * l + 2.6097574011f * m - 0.3413193965f * s),
                encode(-0.0041960863f * l - 0.7034186147f * m + 1.7076147010f * s)
            )
        }

        override fun fromSrgb(red: Float, green: Float, blue: Float): FloatArray {
            val r = decode(red)
            val g = decode(green)
            val b = decode(blue)
            val l = cbrt(0.4122214708f * r + 0.5363532049f * g + 0.0514459929f * b)
            val m = cbrt(0.2119034982f * r + 0.6806995451f * g + 0.1073969566f * b)
            val s = cbrt(0.0883024619f * r + 0.2817188376f * g + 0.6299787005f * b)
            return floatArrayOf(
                0.2104542553f * l + 0.7936177850f * m - 0.0040720468f * s,
                1.9779984951f * l - 2.4285922050f * m + 0.4505937099f * s,
                0.0259040371f * l + 0.7827717662f * m - 0.8086757660f * s
            )
        }
    }

    fun byId(id: Int): ColorSpaceModel = if (id == oklab.id) oklab else srgb

    private fun encode(linear: Float): Float {
        val value = linear.coerceIn(0f, 1f)
        return if (value <= 0.0031308f) value * 12.92f else 1.055f * value.pow(1f / 2.4f) - 0.055f
    }

    private fun decode(encoded: Float): Float =
        if (encoded <= 0.04045f) encoded / 12.92f else ((encoded + 0.055f) / 1.055f).pow(2.4f)
}
