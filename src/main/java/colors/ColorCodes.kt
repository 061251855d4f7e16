/*
 * Maps the ISO/IEC 23091-2 colour codes of a stream to the player's colour constants, or -1 for
 * a code it has none for.
 */
package colors

object ColorCodes {
    @JvmStatic
    fun toColorTransfer(code: Int): Int = when (code) {
        1, 6, 7 -> 3
        16 -> 6
        18 -> 7
        else -> -1
    }

    @JvmStatic
    fun toColorSpace(code: Int): Int = when (code) {
        1 -> 1
        4, 5, 6, 7 -> 2
        9 -> 6
        else -> -1
    }
}
