/*
 * A layout element that knows whether it has been measured yet; as a text field, its laid-out text
 * once there is one, and where it sits in the root, which its selection gestures read.
 */
package app.billing

import layout.LayoutCoordinates
import text.LineLayout

interface Measurable {
    /** The laid-out text of the field. */
    class LayoutState(val result: Result)

    /** The lines of the laid-out text. */
    class Result(val lines: LineLayout)

    val isMeasured: Boolean

    fun layoutState(): LayoutState?

    fun coordinates(): LayoutCoordinates?
}
