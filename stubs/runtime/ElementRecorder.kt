/* Stand-in for the UI runtime's recorder of the elements that a set holds. */
package runtime

fun interface ElementRecorder {
    fun record(element: Any?)
}
