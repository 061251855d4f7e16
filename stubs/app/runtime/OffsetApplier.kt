/*
 * Stand-in for the UI runtime's applier under an invented name: it applies a composition's changes
 * to a tree of nodes. pushOffset goes down into a node and popOffset back up; setAt and setItem
 * insert a node top-down and bottom-up, setRange removes nodes, applyOffsets moves them,
 * forEachItem runs an update on the current node, getState gives that node and flush ends a batch
 * of changes.
 */
package app.runtime

interface OffsetApplier {
    fun applyOffsets(from: Int, to: Int, count: Int)

    fun setAt(index: Int, node: Any?)

    fun setItem(index: Int, node: Any?)

    fun setRange(index: Int, count: Int)

    fun flush()

    fun forEachItem(value: Any?, block: (Any?, Any?) -> Any?)

    fun getState(): Any?

    fun pushOffset(node: Any?)

    fun popOffset()
}
