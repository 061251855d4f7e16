/* Stand-in for the UI tooling's slot extraction: the values of a group's slots, from the one found on, or all of them for its node. */
package slotdata

import tooling.CompositionHandle

object SlotExtraction {
    @JvmStatic
    fun extract(reader: CompositionHandle.Reader, group: Int, index: Int?): List<Any?> {
        val start = runtime.GroupLayout.slotAnchor(group, reader.groups)
        val end = if (group + 1 < reader.groupsSize) runtime.GroupLayout.slotAnchor(group + 1, reader.groups) else reader.slotsSize
        return ((index ?: 0) until end - start).map { reader.slot(group, it) }
    }
}
