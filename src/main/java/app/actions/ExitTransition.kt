/* How content goes out: the effects in its TransitionData. */
package app.actions

class ExitTransition(val data: TransitionData)

typealias ExitSpec = ExitTransition

typealias d0_2 = ExitTransition
