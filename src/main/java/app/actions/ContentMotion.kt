/*
 * One side of a content transition: the slide it follows, entering or leaving.
 */
package app.actions

import destinations.TransitionSpec

class ContentMotion(val spec: TransitionSpec, val entering: Boolean)
