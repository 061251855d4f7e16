/* Stand-in for the UI runtime's animation spec of a transition: how long one change takes. */
package app.flow

class TransitionSpec(val durationMillis: Int)
