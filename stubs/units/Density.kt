/*
 * Stand-in for the UI runtime's Density under a renamed package: it is the androidx stand-in one.
 */
package units

typealias Density = androidx.compose.ui.unit.Density
