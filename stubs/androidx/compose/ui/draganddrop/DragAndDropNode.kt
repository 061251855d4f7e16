/*
 * Stand-in for Compose UI's DragAndDropNode: a drop target with the bounds it covers on screen.
 */
package androidx.compose.ui.draganddrop

import android.graphics.RectF
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.TraversableNode

open class DragAndDropNode : TraversableNode {
    override var owner: Owner? = null

    var bounds = RectF()
}
