/*
 * The transition spec chooser of a fading item: kind 1 answers the captured spec for every
 * segment of the transition.
 */
package app.actions

import app.flow.TransitionSpec

class TransitionContent(private val spec: TransitionSpec, private val kind: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any = spec
}
