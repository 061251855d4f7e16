/*
 * Text helpers of the paywall's components: resolvedText fills each {{ name }} variable of a text
 * with its value; a variable with no value is left as written.
 */
package app.text

import app.textstate.TextComponentState

object TextExtensions {
    private val variable = Regex("\\{\\{\\s*([\\w.]+)\\s*\\}\\}")

    fun resolvedText(state: TextComponentState): String =
        variable.replace(state.text) { match -> state.variables[match.groupValues[1]] ?: match.value }
}
