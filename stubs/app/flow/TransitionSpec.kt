/* Stand-in for the UI runtime's animation spec of a transition: how long one change takes; built
 * from two converters, the way a value turns into its animated vector and back. */
package app.flow

class TransitionSpec(val durationMillis: Int, val toVector: ((Any?) -> Any?)? = null, val fromVector: ((Any?) -> Any?)? = null) {
    constructor(toVector: (Any?) -> Any?, fromVector: (Any?) -> Any?) : this(0, toVector, fromVector)
}
