/*
 * Stand-in for the constraint layout's measurer: the solved root widget, the placeables measured
 * for each child and the frames cached for placing them.
 */
package constraints

import frames.WidgetFrame
import layout.Measurable
import layout.Placeable
import solver.Widget

class LayoutMeasurer(val root: Widget) {
    val frameCache = HashMap<Measurable, WidgetFrame>()

    val placeables = HashMap<Measurable, Placeable>()
}
