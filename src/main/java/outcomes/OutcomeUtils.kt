/*
 * Helpers for style results: an absent optional part counts as a successful null, and a value
 * that may be missing becomes a success or the given failure.
 */
package outcomes

import result.ErrorResult
import result.Outcome
import result.SuccessResult

object OutcomeUtils {
    @JvmStatic
    fun orSuccess(outcome: Outcome?): Outcome = outcome ?: SuccessResult(null)

    @JvmStatic
    fun successOrFailure(value: Any?, failure: Any?): Outcome = if (value != null) SuccessResult(value) else ErrorResult(failure)
}
