/*
 * Stand-in for the UI runtime's text layout result: the character offset at a packed position.
 */
package textinput

fun interface FieldLayoutResult {
    fun offsetAt(position: Long): Int
}
