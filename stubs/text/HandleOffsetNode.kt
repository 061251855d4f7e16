/*
 * Stand-in for the UI runtime's selection-handle node: an offset is taken relative to the anchor
 * held in anchorState and kept inside the packed int size held in layoutState.
 */
package text

import geometry.PackedOffset
import packing.Packing
import runtime.StateValue
import units.PackedIntSize

class HandleOffsetNode(@JvmField val anchorState: Any, @JvmField val layoutState: Any) {
    companion object {
        @JvmStatic
        fun resolveOffset(node: HandleOffsetNode, anchorState: Any, offset: Long, layoutState: Any): Long {
            val anchor = ((anchorState as StateValue).value as PackedOffset?)?.packedValue ?: 0L
            var x = Packing.firstFloat(offset) - Packing.firstFloat(anchor)
            var y = Packing.secondFloat(offset) - Packing.secondFloat(anchor)
            val size = ((layoutState as StateValue).value as PackedIntSize?)?.packedValue
            if (size != null) {
                x = x.coerceIn(0f, (size shr 32).toFloat())
                y = y.coerceIn(0f, (size and 0xffffffffL).toFloat())
            }
            return Packing.packFloats(x, y)
        }
    }
}
