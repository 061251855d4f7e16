/*
 * Packs what a renderer supports for a format into one int: the format support level in the low
 * three bits, then the adaptive, tunneling and hardware acceleration support.
 */
package app.render

object FormatSupport {
    @JvmStatic
    fun create(formatSupport: Int, adaptiveSupport: Int, tunnelingSupport: Int, hardwareAccelerationSupport: Int): Int =
        formatSupport or adaptiveSupport or tunnelingSupport or hardwareAccelerationSupport
}
