/*
 * Text helpers: c makes a text that is compared without regard to case. Under the same name, b
 * makes a rectangle from a packed offset and a packed size.
 */
package s0

object h_2 {
    @JvmStatic
    fun c(text: String): ui.c_2 = ui.c_2(text)

    @JvmStatic
    fun b(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
        val left = Float.fromBits((offset ushr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return androidx.compose.ui.geometry.Rect(left, top, left + Float.fromBits((size ushr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
