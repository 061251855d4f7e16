/* Stand-in for the Compose runtime's MutableState under its renamed name. */
package a0

typealias b0_2<T> = androidx.compose.runtime.MutableState<T>
