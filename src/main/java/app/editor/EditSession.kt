/*
 * An editing session: its host, which holds the text state being edited.
 */
package app.editor

class EditSession(val host: Host) {
    class Host(var state: Any?)
}
