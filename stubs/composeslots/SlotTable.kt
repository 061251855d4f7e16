/*
 * Stand-in for the UI runtime's slot table under a renamed package. Each group takes five ints in
 * groups: its key, its flags (1: has an object key, 2: contains a mark), its parent, its size in
 * groups counting itself, and the index of its first slot. A group with an object key keeps it in
 * its first slot, before its data.
 */
package composeslots

class SlotTable(val groups: IntArray, val slots: Array<Any?>, private val sourceInformation: Map<Int, String> = emptyMap()) {
    val groupsSize: Int
        get() = groups.size / 5

    fun sourceInformationOf(group: Int): String? = sourceInformation[group]
}
