/*
 * Stand-in for the UI runtime's text selection colors: the handle color and the selected text's
 * background color, packed.
 */
package selection

data class SelectionColors(val handleColor: Long, val backgroundColor: Long)
