/*
 * Stand-in for the UI runtime's disposer of a focus request, which has nothing to undo.
 */
package ui

class FocusDisposable {
    fun dispose() {}
}
