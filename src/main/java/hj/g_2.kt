/* A regular expression match under its obfuscated name: a gives the group values, c the matched text. */
package hj

class g_2(private val match: MatchResult) {
    fun a(): List<String> = match.groupValues

    fun c(): String = match.value
}
