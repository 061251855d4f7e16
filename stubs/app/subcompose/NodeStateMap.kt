/*
 * Stands in for the UI runtime's open-addressing map of slot states: values beside one control byte
 * per slot, eight to a metadata word, where a byte below 128 marks an occupied slot and 0x80 an empty one.
 */
package app.subcompose

class NodeStateMap(capacity: Int = 7) {
    val values = arrayOfNulls<Any>(capacity + 1)
    val metadata = LongArray((capacity + 1) / 8 + 2) { EMPTY_WORD }

    fun add(state: NodeState) {
        val slot = (0 until values.size - 1).first { controlByte(it) == EMPTY }
        values[slot] = state
        val shift = (slot and 7) * 8
        metadata[slot shr 3] = metadata[slot shr 3] and (0xffL shl shift).inv()
    }

    private fun controlByte(slot: Int): Long = (metadata[slot shr 3] ushr ((slot and 7) * 8)) and 0xffL

    private companion object {
        const val EMPTY = 0x80L
        const val EMPTY_WORD = -0x7f7f7f7f7f7f7f80L
    }
}
