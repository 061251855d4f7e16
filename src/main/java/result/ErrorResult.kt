/*
 * A mapping that failed, with its error: one ValidationError or the ValidationErrors of several
 * parts.
 */
package result

data class ErrorResult<out E>(val error: E) : PartialResult<Nothing>()
