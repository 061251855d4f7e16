/*
 * Stand-in for the constraint solver's widget frame: the widget it belongs to, its position and
 * its attributes.
 */
package frames

import solver.Widget

class WidgetFrame(val widget: Widget?) {
    var left = 0

    var top = 0

    val attributes = HashMap<String, Any?>()

    constructor(other: WidgetFrame) : this(other.widget) {
        left = other.left
        top = other.top
        attributes.putAll(other.attributes)
    }

    fun updateAttributes(other: WidgetFrame) {
        attributes.putAll(other.attributes)
    }
}
