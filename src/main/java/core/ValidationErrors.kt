/*
 * Every error found while mapping a paywall part: at least one.
 */
package core

import diagnostics.ValidationError

data class ValidationErrors(val first: ValidationError, val rest: List<ValidationError>) {
    val all: List<ValidationError>
        get() = listOf(first) + rest
}
