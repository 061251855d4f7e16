/*
 * Stand-in for the UI runtime's Dp under a renamed package: it is the androidx stand-in one.
 */
package units

typealias Dp = androidx.compose.ui.unit.Dp
