/*
 * Builds the resolved styles of paywall components: stacks and backgrounds, with the colour aliases
 * and the fallback setting of the paywall.
 */
package paywall

import errors.StyleError
import result.ErrorResult
import result.NonEmptyValues
import result.Outcome
import result.SuccessResult
import styles.mapBrush

class StyleFactory(val aliases: Map<String, String>, val useFallback: Boolean) {
    fun createStackStyle(scope: StyleScope, stack: Any?): Outcome =
        if (stack == null) {
            ErrorResult(NonEmptyValues(StyleError("Component has no stack"), emptyList()))
        } else {
            SuccessResult(StackStyle(stack, scope.tabIndex))
        }

    /** A gradient of the background colours, or the one background colour. */
    fun createBackground(background: List<String>?, backgroundColor: String?): Outcome =
        mapBrush(background ?: listOfNotNull(backgroundColor), aliases)

    companion object {
        val defaultShape: Any = "rectangle"
    }
}
