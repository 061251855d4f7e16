/*
 * Stand-in for the UI runtime's selection handles: the start, the end, or the cursor.
 */
package layout;

public enum LayoutHandle {
    SelectionStart, SelectionEnd, Cursor
}
