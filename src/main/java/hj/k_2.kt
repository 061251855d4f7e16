/* Text helpers under the names the parsers use: r0 tells whether a text is empty or only blanks. */
package hj

object k_2 {
    @JvmStatic
    fun r0(text: CharSequence): Boolean = text.isBlank()
}
