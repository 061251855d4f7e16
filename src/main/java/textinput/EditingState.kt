/* The text being edited, with the composing range (-1 where there is none). */
package textinput

data class EditingState(val text: String, val composingStart: Int = -1, val composingEnd: Int = -1)
