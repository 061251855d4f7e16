/*
 * Stand-in for the UI runtime's transition: it holds the state shown now and, in targetStateHolder,
 * the state it moves to; segment is the pair of the two.
 */
package app.flow

import app.runtime.MutableRecord

class TransitionState(private var current: Any?) {
    val targetStateHolder: Any = MutableRecord(current)

    fun currentState(): Any? = current

    fun segment(): Pair<Any?, Any?> = current to (targetStateHolder as MutableRecord).value
}
