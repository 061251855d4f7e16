/*
 * Stand-in for the UI runtime's scrollable state under its renamed package: a is the state that
 * scrolls, b gives the velocity it leaves of a fling, and c, f and g convert offsets between the
 * connection's axis and the state's.
 */
package E

import j1.q_2

abstract class D0_2(@JvmField val a: State) {
    interface State {
        fun a(): Boolean

        fun c(delta: Long): Long
    }

    abstract fun b(available: Long): q_2

    abstract fun c(offset: Long): Long

    abstract fun f(offset: Long): Long

    abstract fun g(offset: Long): Long
}
