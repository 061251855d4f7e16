/*
 * Stand-in for the UI runtime's slot table reader under a renamed package: reads groups' keys,
 * flags, parents and slots.
 */
package composeslots

class SlotReader(val table: SlotTable) {
    val groups: IntArray
        get() = table.groups

    fun groupKey(group: Int): Int = groups[group * 5]

    fun hasObjectKey(group: Int): Boolean = groups[group * 5 + 1] and 1 != 0

    fun containsMark(group: Int): Boolean = groups[group * 5 + 1] and 2 != 0

    fun parent(group: Int): Int = groups[group * 5 + 2]

    fun groupObjectKey(group: Int, groups: IntArray): Any? =
        if (groups[group * 5 + 1] and 1 != 0) table.slots[groups[group * 5 + 4]] else null

    /** The [index]th data slot of [group], after its object key. */
    fun groupGet(group: Int, index: Int): Any? =
        table.slots.getOrNull(groups[group * 5 + 4] + (if (hasObjectKey(group)) 1 else 0) + index)

    fun anchor(group: Int): Anchor = Anchor(group)
}
