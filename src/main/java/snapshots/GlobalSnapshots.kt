/*
 * The global snapshot's observers, swapped as a whole under lock.
 */
package snapshots

import functions.BinaryFunction

object GlobalSnapshots {
    @JvmField
    val lock = Any()

    @JvmField
    var observers: List<BinaryFunction> = emptyList()
}
