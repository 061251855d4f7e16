/*
 * Stand-in for Compose UI's drag-and-drop hit test under its obfuscated name: i tells whether a
 * node's bounds hold a packed offset.
 */
package xc

import androidx.compose.ui.draganddrop.DragAndDropNode

object c_2 {
    @JvmStatic
    fun i(node: DragAndDropNode, offset: Long): Boolean =
        node.bounds.contains(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
}
