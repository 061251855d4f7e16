/* Stand-in for the UI runtime's delegating modifier node under its renamed name. */
package L0

typealias n = layout.DelegatingNode
