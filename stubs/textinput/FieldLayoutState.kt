/*
 * Stand-in for the UI runtime's text field layout state: the last layout result, once laid out.
 */
package textinput

fun interface FieldLayoutState {
    fun layoutResult(): FieldLayoutResult?
}
