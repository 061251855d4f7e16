/*
 * Stand-in for the UI runtime's row and column parent data: a child's own cross-axis alignment.
 */
package rowcolumn

data class RowColumnParentData(val crossAxisAlignment: CrossAxisAlignment? = null)
