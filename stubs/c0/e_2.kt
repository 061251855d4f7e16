/* Stand-in for the UI runtime's mutable vector under its renamed name. */
package c0

typealias e_2<T> = collection.ObjectVector<T>
