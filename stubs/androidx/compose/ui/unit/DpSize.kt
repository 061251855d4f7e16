/*
 * Stand-in for Compose UI's DpSize: a width and height in dp.
 */
package androidx.compose.ui.unit

data class DpSize(val width: Dp, val height: Dp) {
    companion object {
        val Unspecified = DpSize(Dp(Float.NaN), Dp(Float.NaN))
    }
}
