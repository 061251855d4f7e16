/*
 * Stand-in for the UI runtime's click counter of a selection gesture: the view configuration, the
 * last press and how many presses came in a row.
 */
package taps

class ClickState(val viewConfiguration: Any?) {
    var lastChange: Any? = null
    var clickCount = 0
}
