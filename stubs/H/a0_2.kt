/*
 * Stand-in for Compose foundation's RowScope under its renamed name: the scope whose weight gives a
 * row's child a share of the free width (the runtime stand-in names it layout.ColumnLayoutScope).
 */
package H

typealias a0_2 = layout.ColumnLayoutScope
