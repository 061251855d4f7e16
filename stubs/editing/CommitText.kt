/*
 * Stand-in for the UI runtime's commit-text edit command: the text that replaces the selection, and
 * where the cursor goes relative to it.
 */
package editing

class CommitText(val text: String, val newCursorPosition: Int)
