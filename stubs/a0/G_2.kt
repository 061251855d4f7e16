/* Stand-in for the Compose runtime's State under another renamed name. */
package a0

typealias G_2<T> = androidx.compose.runtime.State<T>
