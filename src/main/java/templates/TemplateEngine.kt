/*
 * Fills the {{ variable }} placeholders of a paywall text with what the resolver gives for each
 * name; a name it has no value for stays as written.
 */
package templates

object TemplateEngine {
    private val PLACEHOLDER = Regex("\\{\\{\\s*([a-zA-Z0-9_.]+)\\s*\\}\\}")

    @JvmStatic
    fun replaceVariables(resolver: (String) -> String?, text: String): String =
        PLACEHOLDER.replace(text) { match -> resolver(match.groupValues[1]) ?: match.value }
}
