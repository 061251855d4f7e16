/*
 * Stand-in for the UI tooling's handle on a composition: its owner, whose slot table holds group
 * records (five ints a group, the fifth its first slot), group nodes and slot values, read through
 * a reader that is closed after use.
 */
package tooling

import runtime.GroupLayout

class CompositionHandle(val owner: Owner) {
    class Owner(val table: Table, var isActive: Boolean, private val entries: List<Any?>) {
        fun currentEntries(): List<Any?> = entries
    }

    class Table(val groups: IntArray, val nodes: Array<Any?>, val slots: Array<Any?>) {
        val groupCount: Int get() = groups.size / 5
        var openReaders = 0
            private set

        fun openReader(): Reader {
            openReaders++
            return Reader(this)
        }

        internal fun closed() {
            openReaders--
        }
    }

    class Reader(private val table: Table) {
        val groups: IntArray get() = table.groups
        val groupsSize: Int get() = table.groupCount
        val slotsSize: Int get() = table.slots.size

        fun hasNode(group: Int): Boolean = table.nodes[group] != null
        fun node(group: Int): Any? = table.nodes[group]
        fun slot(group: Int, index: Int): Any? = table.slots[GroupLayout.slotAnchor(group, groups) + index]
        fun close() = table.closed()
    }
}
