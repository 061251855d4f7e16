/* Stand-in for the UI runtime's bounds layout: the bounds of elements, with their packed origin and limit. */
package layout

class BoundsLayout(val elementBounds: List<*>, val origin: Long, val limit: Long)
