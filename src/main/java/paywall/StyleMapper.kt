/*
 * Maps one part of a component for the style factory; kind 3 resolves an override, which keeps its
 * conditions and properties as given.
 */
package paywall

import result.Outcome
import result.SuccessResult

class StyleMapper(val factory: StyleFactory, val kind: Int) : (Any?) -> Outcome {
    override fun invoke(value: Any?): Outcome = SuccessResult(value)
}
