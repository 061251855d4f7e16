/*
 * Stand-in for the renamed Compose runtime ProvidedValue: it is the androidx stand-in one.
 */
package runtime

typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>
