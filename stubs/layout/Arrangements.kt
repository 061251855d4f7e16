/*
 * Stand-in for the UI runtime's arrangements under a renamed name: it is the rowcolumn one.
 */
package layout

typealias Arrangements = rowcolumn.Arrangements
