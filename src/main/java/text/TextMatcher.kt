/* Tells whether a text matches a pattern as a whole. */
package text

class TextMatcher(private val pattern: Regex) {
    fun match(input: CharSequence): Boolean = pattern.matches(input)
}
