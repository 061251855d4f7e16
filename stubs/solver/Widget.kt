/*
 * Stand-in for the constraint solver's widget: its solved position, its frame, the layout child it
 * stands for and its own children.
 */
package solver

import frames.WidgetFrame

class Widget(var companionWidget: Any? = null) {
    var x = 0

    var y = 0

    val frame = WidgetFrame(this)

    val children = ArrayList<Widget>()

    fun left(): Int = x

    fun top(): Int = y
}
