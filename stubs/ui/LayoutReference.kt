/*
 * Stand-in for the constraint layout's reference to a child, by id.
 */
package ui

class LayoutReference(val id: Any)
