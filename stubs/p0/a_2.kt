/*
 * Stand-in for Compose UI's drag-and-drop manager under its obfuscated name: b holds the nodes
 * that take part in the current drag.
 */
package p0

import androidx.compose.ui.draganddrop.DragAndDropNode

class a_2 {
    val b = LinkedHashSet<DragAndDropNode>()
}
