/* Splits a raw consent string into its '~'-separated sections; an empty section is malformed. */
package app.consent

object ConsentParser {
    @JvmStatic
    fun parse(raw: String): List<String> {
        val sections = raw.split('~')
        require(sections.none { it.isEmpty() }) { "Malformed consent string: $raw" }
        return sections
    }
}
