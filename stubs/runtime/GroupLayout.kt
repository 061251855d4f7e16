/* Stand-in for the UI runtime's group records: five ints a group, the fifth the index of its first slot. */
package runtime

object GroupLayout {
    @JvmStatic
    fun slotAnchor(group: Int, groups: IntArray): Int = groups[group * 5 + 4]
}
