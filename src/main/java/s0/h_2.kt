/*
 * Text helpers: c makes a text that is compared without regard to case.
 */
package s0

object h_2 {
    @JvmStatic
    fun c(text: String): ui.c_2 = ui.c_2(text)
}
