/*
 * Stand-in for the UI runtime's horizontal arrangement under a renamed name: it is the rowcolumn one.
 */
package layout

typealias HorizontalArrangement = rowcolumn.HorizontalArrangement
