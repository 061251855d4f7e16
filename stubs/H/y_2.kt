/*
 * Stand-in for Compose foundation's ColumnScope under its renamed name: the scope whose weight gives
 * a column's child a share of the free height (the runtime stand-in names it layout.RowLayoutScope).
 */
package H

typealias y_2 = layout.RowLayoutScope
