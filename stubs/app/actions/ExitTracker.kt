/* Stand-in for the UI runtime's enter-exit transition holder under a renamed package: the transition it follows. */
package app.actions

class ExitTracker(val transition: B.t0_2<*>)
