/*
 * Stand-in for the UI runtime's chain of a layout node's modifier nodes, from its head.
 */
package layout

import modifier.ModifierNode

class NodeChain(val head: ModifierNode)
