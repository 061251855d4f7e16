/*
 * Gathers the errors of several style results into one list, or null when all succeeded.
 */
package validation

import core.ValidationErrors
import result.ErrorResult
import result.NonEmptyValues
import result.Outcome

object ErrorCollector {
    @JvmStatic
    fun collectErrors(outcomes: Array<Outcome>): NonEmptyValues? {
        val errors = outcomes.filterIsInstance<ErrorResult<*>>().flatMap {
            val error = it.error
            when (error) {
                is NonEmptyValues -> error.items
                is ValidationErrors -> listOf(error.first) + error.rest
                else -> listOf(error)
            }
        }
        return if (errors.isEmpty()) null else NonEmptyValues(errors.first(), errors.drop(1))
    }
}
