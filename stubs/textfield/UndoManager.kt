/*
 * Stand-in for the UI runtime's text undo manager: whether the next change starts a new snapshot.
 */
package textfield

class UndoManager {
    var forceNextSnapshot = false
}
