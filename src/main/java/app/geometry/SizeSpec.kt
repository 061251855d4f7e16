/* One axis of an item's size, under the name the stack's distribution gives it. */
package app.geometry

typealias SizeSpec = Dimension
