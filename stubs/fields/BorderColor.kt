/*
 * Stand-in for the UI runtime's text field border colour: a state read when drawing happens.
 */
package fields

class BorderColor(var color: Long) {
    fun value(): Long = color
}
