/*
 * Stand-in for the UI runtime's lazy list item node: update runs the update it was made with.
 */
package itemnodes

class ItemNode(private val onUpdate: () -> Unit) {
    fun update() = onUpdate()
}
