/* Stand-in for the UI runtime's SpringSpec under a renamed name: a spring, with the distance under which it counts as settled. */
package app.flow

class TransitionContent(val visibilityThreshold: Any?) : B.b0_2<Any?>
