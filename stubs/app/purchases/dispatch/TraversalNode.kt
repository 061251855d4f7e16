/*
 * Stand-in for the UI runtime's traversable node and the answer each visit gives, under the names
 * the traversal visitor uses.
 */
package app.purchases.dispatch

import androidx.compose.ui.node.TraversableNode

typealias TraversalNode = TraversableNode

typealias TraversalResult = TraversableNode.Companion.TraverseDescendantsAction
