/*
 * Stand-in for the UI runtime's slot table writer under a renamed package: the table being
 * written, the group it is in, its slot position and the slot writes it still has to apply.
 */
package composeslots

class SlotWriter(val table: SlotTable) {
    var closed = false
    var parent = -1
    var currentSlot = 0
    var deferredSlotWrites: Map<Int, List<Any?>>? = null

    val groups: IntArray
        get() = table.groups

    val size: Int
        get() = table.groupsSize

    fun parentOf(group: Int, groups: IntArray): Int = groups[group * 5 + 2]

    fun groupIndexToAddress(group: Int): Int = group

    fun dataIndex(address: Int, groups: IntArray): Int = groups[address * 5 + 4]

    fun sourceInformationOf(group: Int): String? = table.sourceInformationOf(group)

    fun anchor(group: Int): Anchor = Anchor(group)

    fun close() {
        closed = true
    }
}
