/* Stand-in for the animation runtime's Transition under a renamed name. */
package animation

typealias StateTransition<S> = B.t0_2<S>
