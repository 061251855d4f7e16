/*
 * A list that is only read.
 */
package collect

typealias ReadOnlyList<T> = List<T>
