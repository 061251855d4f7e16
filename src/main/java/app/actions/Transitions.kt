/*
 * Builds the entering and leaving sides of a content transition from a slide.
 */
package app.actions

import destinations.TransitionSpec

object Transitions {
    fun enter(spec: TransitionSpec): ContentMotion = ContentMotion(spec, true)

    fun exit(spec: TransitionSpec): ContentMotion = ContentMotion(spec, false)
}
