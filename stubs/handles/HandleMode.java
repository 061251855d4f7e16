/*
 * Stand-in for the UI runtime's text field handle state: no handle, the cursor handle, or the
 * selection handles.
 */
package handles;

public enum HandleMode {
    None, Cursor, Selection
}
