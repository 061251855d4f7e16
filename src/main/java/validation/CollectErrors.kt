/*
 * Gathers the errors of several mapping results so that a caller sees them all at once.
 */
@file:JvmName("CollectErrors")

package validation

import core.ValidationErrors
import diagnostics.ValidationError
import result.ErrorResult
import result.PartialResult

/** The errors of every ErrorResult among [results], in order, or null when all succeeded. */
fun collectErrors(vararg results: PartialResult<*>): ValidationErrors? {
    val errors = results.filterIsInstance<ErrorResult<*>>().flatMap {
        when (val error = it.error) {
            is ValidationErrors -> error.all
            else -> listOf(error as ValidationError)
        }
    }
    return if (errors.isEmpty()) null else ValidationErrors(errors.first(), errors.drop(1))
}
