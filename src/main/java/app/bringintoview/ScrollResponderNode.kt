/*
 * A node that asks its scroll container to bring part of it into view; localBounds gives that part
 * in the node's own coordinates.
 */
package app.bringintoview

import app.geometry.Bounds
import app.layout.NodeCoordinates
import app.scroll.ScrollIntoViewNode
import geometry.SizeMath

class ScrollResponderNode(val scrollNode: ScrollIntoViewNode) {
    companion object {
        /** The provider's bounds, else the whole node; null while the node is not attached. */
        fun localBounds(node: ScrollResponderNode, coordinates: NodeCoordinates, boundsProvider: Function0<*>): Bounds? {
            if (!coordinates.isAttached) return null
            return boundsProvider.invoke() as Bounds?
                ?: Bounds(0f, 0f, SizeMath.width(coordinates.size), SizeMath.height(coordinates.size))
        }
    }
}
