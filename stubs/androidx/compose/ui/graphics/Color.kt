/*
 * Stand-in for Compose UI's Color: an ARGB colour value.
 */
package androidx.compose.ui.graphics

data class Color(val value: Long) {
    companion object {
        val Black = Color(0xFF000000)
        val Transparent = Color(0x00000000)
    }
}

fun Color.toArgb(): Int = value.toInt()
