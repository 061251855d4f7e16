/* Stands in for the UI runtime's modifier node chain of a layout node. */
package app.layout

import app.modifier.ModifierNode

class NodeChain(var head: ModifierNode)
