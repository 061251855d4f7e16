/* Stand-in for the Compose runtime's State under its renamed name. */
package a0

typealias L0_2<T> = androidx.compose.runtime.State<T>
