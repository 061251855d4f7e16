/* Stand-in for the Kotlin runtime's Lazy under its renamed name. */
package Ki

typealias h_2<T> = kotlin.Lazy<T>
