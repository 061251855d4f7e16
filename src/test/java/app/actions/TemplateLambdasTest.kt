/*
 * Fills a double-brace template with StringMatchLambda, collects unmatched variable names with
 * ListActionLambda, and checks plain name matching.
 */
package app.actions

import macros.MacroVariable
import org.junit.Assert.assertEquals
import org.junit.Test

class TemplateLambdasTest {
    private val template = "{{ price }} for {{ product_name }}, {{ trial_days }} days free"
    private val variables = Regex("\\{\\{\\s*([a-zA-Z0-9_.]+)\\s*\\}\\}")

    @Test
    fun replacesKnownVariablesAndCollectsUnknownOnes() {
        val values = mapOf(MacroVariable.PRICE to "$4.99", MacroVariable.PRODUCT_NAME to "Pro")
        val replacer = StringMatchLambda(values, 1)
        // Mode 1 swaps known variables for their values and returns an unknown match unchanged, so
        // trial_days keeps its braces.
        val filled = variables.replace(template) { replacer.invoke(hj.g_2(it)) as String }
        assertEquals("$4.99 for Pro, {{ trial_days }} days free", filled)

        val unknown = ArrayList<Any?>()
        val collector = ListActionLambda(4, unknown)
        variables.findAll(template).forEach { collector.invoke(it.groupValues[1]) }
        assertEquals(listOf("trial_days"), unknown)

        // Mode 0 is an exact comparison with the stored name.
        assertEquals(true, StringMatchLambda("price", 0).invoke("price"))
        assertEquals(false, StringMatchLambda("price", 0).invoke("trial_days"))
    }
}
