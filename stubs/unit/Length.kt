/*
 * Stand-in for the UI runtime's dp length under the name the constraint code uses.
 */
package unit

typealias Length = androidx.compose.ui.unit.Dp
