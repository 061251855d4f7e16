/*
 * Stand-in for the UI runtime's node that provides composition local values.
 */
package node

open class LocalsOwner {
    val locals = HashMap<Any, Any?>()
}
