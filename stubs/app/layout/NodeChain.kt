/* Stands in for the UI runtime's modifier node chain of a layout node: the same chain as layout.NodeChain. */
package app.layout

typealias NodeChain = layout.NodeChain
