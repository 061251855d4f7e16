/*
 * Stand-in for an obfuscated math helper of the UI runtime: b0 rounds a pixel position to the
 * nearest whole pixel.
 */
package bj

import kotlin.math.roundToInt

object a_2 {
    @JvmStatic
    fun b0(value: Float): Float = value.roundToInt().toFloat()
}
