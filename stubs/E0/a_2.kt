/*
 * Stand-in for the UI runtime's nested scroll connection under its renamed package: it is asked
 * how much of a fling and of a scroll it takes.
 */
package E0

import j1.q_2

interface a_2 {
    suspend fun s(consumed: Long, available: Long): q_2

    fun v(source: Int, consumed: Long, available: Long): Long
}
