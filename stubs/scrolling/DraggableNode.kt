/*
 * Stand-in for the UI runtime's draggable node: the channel its drag events go to, if any.
 */
package scrolling

import kotlinx.coroutines.channels.Channel
import node.LocalsOwner

class DraggableNode(var channel: Channel<Any>? = null) : LocalsOwner()
