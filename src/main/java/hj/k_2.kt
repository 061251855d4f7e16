/* Text helpers under the names the parsers use: r0 tells whether a text is empty or only blanks,
 * R0 trims it. */
package hj

object k_2 {
    @JvmStatic
    fun r0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun R0(text: CharSequence): CharSequence = text.trim()
}
