/*
 * A mapping that succeeded, with its value (null for an absent optional part).
 */
package result

data class SuccessResult<out T>(val value: T) : PartialResult<T>()
