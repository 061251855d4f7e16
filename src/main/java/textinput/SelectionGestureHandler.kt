/*
 * The delegate that handles selection gestures on a text field, under the name the drag code uses.
 */
package textinput

typealias SelectionGestureHandler = app.delegate.TypedDelegate
