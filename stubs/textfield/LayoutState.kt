/*
 * Stand-in for the UI runtime's text layout state: the last layout of the field's text, if any.
 */
package textfield

class LayoutState(var result: TextLayoutResult? = null) {
    fun layoutResult(): TextLayoutResult? = result
}
