/*
 * Text helpers of the paywall's components: resolvedText fills each {{ name }} variable of a text
 * with its value through the template engine; a variable with no value is left as written.
 */
package app.text

import app.textstate.TextComponentState
import templates.TemplateEngine

object TextExtensions {
    fun resolvedText(state: TextComponentState): String =
        TemplateEngine.replaceVariables({ name -> state.variables[name] }, state.text)
}
