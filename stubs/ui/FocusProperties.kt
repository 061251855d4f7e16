/*
 * Stand-in for the UI runtime's focus properties of a node.
 */
package ui

class FocusProperties(var canFocus: Boolean = true)
