/*
 * An edit command: the action it was found to stand for, if any, and the key it is registered
 * under.
 */
package app.editor

class EditCommand(private val key: Any?, private val action: Any?) {
    fun findAction(): Any? = action

    fun key(): Any? = key
}
