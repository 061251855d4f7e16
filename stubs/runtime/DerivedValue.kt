/*
 * Stand-in for the UI runtime's derived state under the name the styled image uses.
 */
package runtime

typealias DerivedValue = androidx.compose.runtime.DerivedState<Any?>
