/*
 * Stand-in for Compose UI's geometry Size: a width and a height in pixels, or unspecified.
 */
package androidx.compose.ui.geometry

data class Size(val width: Float, val height: Float) {
    companion object {
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}
