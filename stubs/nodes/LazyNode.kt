/*
 * Stand-in for the UI runtime's node that a traversal checks for being active.
 */
package nodes

interface LazyNode {
    val isActive: Boolean
}
