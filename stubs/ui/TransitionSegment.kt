/*
 * Stand-in for the UI runtime's transition segment: the state it starts from and the one it goes to.
 */
package ui

class TransitionSegment(private val initial: Any?, private val target: Any?) {
    fun initialState(): Any? = initial

    fun targetState(): Any? = target

    fun isTransitioning(from: Any?, to: Any?): Boolean = from == initial && to == target
}
