/* Stand-in for the UI runtime's list view of a mutable vector under its renamed name. */
package c0

typealias b_2<T> = List<T>
