/*
 * Stand-in for Compose UI's Density: converts dp and sp to pixels and back; it is also the
 * screen density that the styled image reads.
 */
package androidx.compose.ui.unit

interface Density : units.ScreenDensity {
    val density: Float
    val fontScale: Float

    override fun density(): Float = density

    fun Dp.toPx(): Float = value * density

    fun TextUnit.toDp(): Dp = Dp(value * fontScale)
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}
