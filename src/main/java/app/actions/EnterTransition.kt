/* How content comes in: the effects in its TransitionData. */
package app.actions

class EnterTransition(val data: TransitionData)

typealias EnterSpec = EnterTransition

typealias c0_2 = EnterTransition
