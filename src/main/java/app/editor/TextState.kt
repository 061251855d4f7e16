/*
 * The state of edited text: the text, and its editor, whose model registers the actions of the
 * commands found; a refresh after a change moves the editor to its next version.
 */
package app.editor

class TextState(val editor: Editor) {
    var text: String? = null

    class Editor {
        val model = Model()
        var dirty = false
        var version = 0

        fun refresh() {
            if (dirty) {
                version++
                dirty = false
            }
        }
    }

    class Model {
        val registry = Registry()
    }

    class Registry {
        val entries = HashMap<Any?, Any?>()
    }
}
