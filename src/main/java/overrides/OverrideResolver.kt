/*
 * Resolves a component's overrides through a mapper: the list of resolved overrides, or the first
 * error when one fails. With no overrides the list is empty.
 */
package overrides

import result.ErrorResult
import result.NonEmptyValues
import result.Outcome
import result.SuccessResult

object OverrideResolver {
    @JvmStatic
    fun resolve(overrides: List<Any?>?, useFallback: Boolean, mapper: (Any?) -> Outcome): Outcome {
        val resolved = ArrayList<Any?>()
        for (override in overrides.orEmpty()) {
            when (val outcome = mapper(override)) {
                is SuccessResult -> resolved.add(outcome.value)
                is ErrorResult<*> -> {
                    val error = outcome.error
                    return ErrorResult(if (error is NonEmptyValues) error.head else error)
                }
            }
        }
        return SuccessResult(resolved)
    }
}
