/*
 * Stand-in for the UI runtime's lazy-layout item node that a traversal looks for.
 */
package items

interface ItemNode
