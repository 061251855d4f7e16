/*
 * Outcome of mapping one part of a paywall: a SuccessResult with the mapped value or an
 * ErrorResult with what went wrong.
 */
package result

sealed class PartialResult<out T>
