/*
 * A text field's layout as its selection gestures read it: the laid-out text, once there is one,
 * and where the field sits in the root.
 */
package app.billing

import layout.LayoutCoordinates
import text.LineLayout

interface Measurable {
    /** The laid-out text of the field. */
    class LayoutState(val result: Result)

    /** The lines of the laid-out text. */
    class Result(val lines: LineLayout)

    fun layoutState(): LayoutState?

    fun coordinates(): LayoutCoordinates?
}
